package app.ads.admob;

import app.cleaner.finish.adapter.FinishAd;

import h.e.b.d.d.v.k_2;

import kotlin.jvm.functions.Function1;

/**
 * Hands a loaded native ad, as a finish list row, to onResult.
 */
public final class AdLoadCallback {
    public final Function1 onResult;

    public AdLoadCallback(Function1 onResult) {
        this.onResult = onResult;
    }

    public final void onAdLoaded(k_2 ad) {
        onResult.invoke(new FinishAd(ad));
    }
}
