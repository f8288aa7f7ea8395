/*
 * Shows a loading screen that first looks for a paywall result already held in AdsConfig and, if
 * none is cached and no fetch is running, starts one Firebase Remote Config fetch guarded by the
 * shared isFetching flag. The screen moves on through nextLiveData. Two things can set it: the ads
 * provider reporting a loaded ad, or an eight-second timer that fires while adShown is still
 * false. The observer of nextLiveData repeats the cached-or-fetch check and finishes the activity
 * once a result is at hand.
 */
package cleaner2021.optimization.acceleration.ui.loading

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.AdsConfig
import app.ads.PaywallAdsCheck
import app.ads.RemoteConfigListener
import app.ads2.AdsDelegate
import app.ads2.AdsManager
import cleaner2021.optimization.acceleration.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingActivity : AppCompatActivity(R.layout.activity_loading) {

    /**
     * Read by the timer below; while it stays false the timer posts to nextLiveData after eight
     * seconds.
     */
    private var adShown = false
    /**
     * Both the ad-loaded callback and the timer post true here, so the observer registered at the
     * end of onCreate can run more than once.
     */
    private val nextLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use the cached remote config result, or start a single fetch
        val cachedResult = AdsConfig.paywallResult
        if (cachedResult != null) {
            ResultCallback(cachedResult)
        } else if (!AdsConfig.isFetching) {
            AdsConfig.isFetching = true
            val paywallCheck = PaywallAdsCheck(ResultCallback)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = remoteConfigSettings {
                // A one-second fetch interval makes earlier fetched values count as stale almost
                // at once, and the four-second timeout keeps a fetch well inside the eight-second
                // fallback.
                minimumFetchIntervalInSeconds = 1
                fetchTimeoutInSeconds = 4
            }
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigListener(remoteConfig, paywallCheck))
        }
        // lifecycleScope runs on the main thread, so setting the LiveData value directly is
        // allowed, and it cancels the delay if the activity is destroyed first.
        lifecycleScope.launch {
            delay(8000)
            if (!adShown) {
                Log.e("!!!", "Go next")
                nextLiveData.value = true
            }
        }

        // This replaces any delegate the provider held; with a null provider no ad callback is
        // registered and only the timer moves the screen on.
        AdsManager.provider?.delegate = object : AdsDelegate {
            override fun onAdLoaded() {
                nextLiveData.value = true
            }

            override fun onAdOpened() {

            }

            override fun onAdClosed() {

            }

        }
        nextLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // onResult ignores its argument and finishes the activity. When nothing is cached
                // and a fetch is already running, this observer finishes nothing.
                val onResult: (Boolean) -> Unit = { finish() }
                val cachedResult = AdsConfig.paywallResult
                if (cachedResult != null) {
                    onResult(cachedResult)
                } else if (!AdsConfig.isFetching) {
                    AdsConfig.isFetching = true
                    val paywallCheck = PaywallAdsCheck(onResult)
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val settings = remoteConfigSettings {
                        minimumFetchIntervalInSeconds = 1
                        fetchTimeoutInSeconds = 4
                    }
                    remoteConfig.setConfigSettingsAsync(settings)
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(RemoteConfigListener(remoteConfig, paywallCheck))
                }
            }
        })
    }

    object ResultCallback : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {

        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
