package app.ads

/**
 * The paywall flag the loading screen fetches; off unless remote config turns it on.
 */
class PaywallAdsCheck(callback: (Boolean) -> Unit) : AdsCheck("paywall", false, callback) {
    override fun cache(result: Boolean) {
        AdsConfig.paywallResult = result
    }
}
