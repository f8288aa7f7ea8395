package app.ads

/**
 * Remote-config results shared by the screens: null until the flag's fetch has completed once.
 * isFetching is set by the screen that starts a fetch and cleared by RemoteConfigListener.
 */
object AdsConfig {
    var paywallResult: Boolean? = null
    var nativeAdsResult: Boolean? = null
    var isFetching = false
}
