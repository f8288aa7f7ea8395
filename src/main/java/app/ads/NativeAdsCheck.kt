package app.ads

/**
 * The flag that lets the progress screen open the finish screen with its native ad; off unless
 * remote config turns it on.
 */
class NativeAdsCheck(callback: (Boolean) -> Unit) : AdsCheck("native_ads", false, callback) {
    override fun cache(result: Boolean) {
        AdsConfig.nativeAdsResult = result
    }
}
