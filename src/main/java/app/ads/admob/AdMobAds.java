package app.ads.admob;

import app.ads2.AdsDelegate;

import h.e.b.d.d.e_2;

/**
 * The AdMob provider. delegate is told when an ad loads; no ad is ever loaded without a network.
 */
public final class AdMobAds {
    public static final AdMobAds INSTANCE = new AdMobAds();
    public static final e_2 adRequest = new e_2();

    public AdsDelegate delegate;

    private AdMobAds() {
    }
}
