package app.ads2;

/**
 * Told how a full-screen ad goes. A screen that waits for an ad moves on in onAdClosed.
 */
public interface AdsDelegate {
    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();
}
