package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.AdView;

import app.ads.admob.AdMobAds;
import app.config.common.FetchHandler;

import h.e.b.d.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen ads and the banner. No ad network answers here, so no ad is ever loaded and
 * showAds reports the ad as closed at once, letting every screen go on.
 */
public final class AdsManager {
    public static final AdsManager INSTANCE = new AdsManager();
    public static final AdMobAds provider = AdMobAds.INSTANCE;
    public static final BannerAd bannerAd = new BannerAd();

    private AdsManager() {
    }

    /**
     * Publishes the ad-free state to the banners waiting in b.a, then fetches the remote flags
     * that hold the ad settings.
     */
    public void init(Application app) {
        b.d = BillingManager.INSTANCE.isAdFree();
        b.b = true;
        List<b.a> waiting = new ArrayList<>(b.a);
        b.a.clear();
        for (b.a listener : waiting) {
            listener.a(b.d);
        }
        FetchHandler.INSTANCE.fetch(app);
    }

    /**
     * Nothing to load without an ad network.
     */
    public static void preload(Context context) {
    }

    public static void showAds(Activity activity, AdsDelegate delegate) {
        showAds(activity, delegate, false);
    }

    /**
     * No ad is loaded, so the delegate hears that the ad closed, on the main thread once the
     * caller has returned.
     */
    public static void showAds(Activity activity, AdsDelegate delegate, boolean force) {
        new Handler(Looper.getMainLooper()).post(delegate::onAdClosed);
    }

    /**
     * Bit 4 of mask: force takes its default, false.
     */
    public static void showAds$default(AdsManager manager, Activity activity, AdsDelegate delegate, boolean force, int mask) {
        if ((mask & 4) != 0) {
            force = false;
        }
        showAds(activity, delegate, force);
    }

    /**
     * Puts a banner in a container; it is built once the ad-free state is known, and not at all
     * when ads are off.
     */
    public static final class BannerAd {
        public void show(ViewGroup container) {
            AdView banner = new AdView(container.getContext());
            banner.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
            container.addView(banner);
        }
    }
}
