package app.cleaner.core.service.ads.admob;

import app.ads.admob.AdLoadCallback;

import h.e.b.d.d.v.k_2;

/**
 * Passes a loaded native ad on to the finish screen's callback.
 */
public final class NativeAdLoadedListener implements k_2.a {
    public final AdLoadCallback adListener;

    public NativeAdLoadedListener(AdLoadCallback adListener) {
        this.adListener = adListener;
    }

    @Override
    public void a(k_2 ad) {
        adListener.onAdLoaded(ad);
    }
}
