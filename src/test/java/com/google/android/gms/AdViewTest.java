/*
 * Tests the AdView under test. Settings made before AdsManager.init are only kept on the outer
 * view. After init they are passed to an inner banner that becomes the outer view's first child,
 * and whose load failure reaches the kept listener. With a subscription set before init, no inner
 * banner is built at all.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.ads.admob.AdMobAds;
import app.ads2.AdsManager;
import app.ads2.BillingManager;

import h.e.b.d.b;
import h.e.b.d.d.c;
import h.e.b.d.d.f_2;
import h.e.b.d.d.h_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Starts at -1, so a missing failure callback cannot be mistaken for error code 0.
     */
    private int failure = -1;

    @Before
    public void stateNotYetKnown() {
        b.b = false;
        b.a.clear();
    }

    @After
    public void reset() {
        // The subscription flag lives in BillingManager.INSTANCE and would carry into the next
        // test, so it is set back to false.
        BillingManager.INSTANCE.setHasSubscription(false);
    }

    @Test
    public void settingsWaitForTheStateThenGoToTheInnerBanner() {
        c listener = new c() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                failure = errorCode;
            }
        };
        AdView view = new AdView(app);
        view.setAdSize(f_2.j);
        view.setAdUnitId("unit");
        view.setAdListener(listener);
        view.adRequest = AdMobAds.adRequest;
        // Before init there is no inner banner, and the size and listener are only held on the
        // outer view.
        assertNull(view.adView);
        assertSame(f_2.j, view.adSize);
        assertSame(listener, view.adListener);

        // init is what builds the inner banner, so all the settings above must come before it.
        AdsManager.INSTANCE.init(app);

        h_2 inner = view.adView;
        assertSame(inner, view.getChildAt(0));
        assertSame(f_2.j, inner.adSize);
        assertNotNull(inner.adUnitId);
        // The request went out last, with the kept listener: no network, so no fill (3).
        assertEquals(3, failure);
    }

    @Test
    public void adFreeBuildsNoInnerBanner() {
        // The subscription is set before init, so init leaves the outer view with no children.
        BillingManager.INSTANCE.setHasSubscription(true);
        AdView view = new AdView(app);
        AdsManager.INSTANCE.init(app);
        assertNull(view.adView);
        assertEquals(0, view.getChildCount());
    }
}
