package com.google.android.gms

import app.ads.admob.AdMobAds
import app.ads2.AdsManager
import app.ads2.BillingManager
import h.e.b.d.b
import h.e.b.d.d.c
import h.e.b.d.d.f_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun stateNotYetKnown() {
        b.b = false
        b.a.clear()
    }

    @After
    fun reset() {
        BillingManager.INSTANCE.setHasSubscription(false)
    }

    @Test
    fun settingsWaitForTheStateThenGoToTheInnerBanner() {
        var failure = -1
        val listener = object : c() {
            override fun onAdFailedToLoad(errorCode: Int) {
                failure = errorCode
            }
        }
        val view = AdView(app)
        view.setAdSize(f_2.j)
        view.setAdUnitId("unit")
        view.setAdListener(listener)
        view.adRequest = AdMobAds.adRequest
        assertNull(view.adView)
        assertSame(f_2.j, view.adSize)
        assertSame(listener, view.adListener)

        AdsManager.INSTANCE.init(app)

        val inner = view.adView
        assertSame(inner, view.getChildAt(0))
        assertSame(f_2.j, inner.adSize)
        assertNotNull(inner.adUnitId)
        // The request went out last, with the kept listener: no network, so no fill (3).
        assertEquals(3, failure)
    }

    @Test
    fun adFreeBuildsNoInnerBanner() {
        BillingManager.INSTANCE.setHasSubscription(true)
        val view = AdView(app)
        AdsManager.INSTANCE.init(app)
        assertNull(view.adView)
        assertEquals(0, view.childCount)
    }
}
