/*
 * Runs a timed progress screen for one feature (boost, CPU, power or RAM), chosen from the
 * intent's "type" extra, and preloads ads while it runs. A ValueAnimator counts for eight to ten
 * seconds while the background drawable transitions over the same time. It counts either from 0 to
 * 100 percent or, given a positive "garbage" extra, from that amount down to 0 Mb. When the count
 * ends it applies the system settings of the optional "power" battery mode and then shows an ad
 * once the activity is resumed, either at once or on the next onResume. After the ad closes it
 * checks the native-ads remote config result, opens FinishActivity when that result is true, and
 * finishes itself.
 */
package cleaner2021.optimization.acceleration.ui.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdsConfig
import app.ads.BatteryReceiver
import app.ads.MemoryCleaner
import app.ads.NativeAdsCheck
import app.ads.RemoteConfigListener
import app.ads2.AdsDelegate
import app.ads2.AdsManager
import app.battery.type.BatteryMode
import app.battery.type.Feature
import cleaner2021.optimization.acceleration.AppClass
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.finish.FinishActivity
import com.github.matteobattilana.weather.PrecipType
import com.github.matteobattilana.weather.WeatherView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlin.random.Random
import kotlinx.coroutines.launch

class ProgressActivity : AppCompatActivity(R.layout.activity_progress) {

    /**
     * Set when the counter ends, so that onResume can show the ad if the animation ended while the
     * activity was paused.
     */
    private var animationFinished = false
    /**
     * Assigned in onCreate before the animator starts; the ad-closed callback reads its name for
     * FinishActivity.
     */
    private lateinit var type: Feature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val weatherView = findViewById<WeatherView>(R.id.weatherView)
        weatherView.setWeatherData(PrecipType.RAIN)
        AdsManager.preload(this)
        Log.e("!!!", "Open progress")
        // A missing extra leaves power null and skips the mode step. A name matching no
        // BatteryMode constant makes valueOf throw IllegalArgumentException.
        val power = intent.getStringExtra("power")?.let { BatteryMode.valueOf(it) }
        // A missing or unknown type falls back to RAM without setting the center image, so the
        // layout's own drawable stays.
        type = when (intent.getStringExtra("type")) {
            Feature.BOOST.name -> {
                findViewById<AppCompatImageView>(R.id.imageCenter).setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_big_rocket
                    )
                )
                Feature.BOOST
            }
            Feature.CPU.name -> {
                findViewById<AppCompatImageView>(R.id.imageCenter).setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_big_cpu
                    )
                )
                Feature.CPU
            }
            Feature.POWER.name -> {
                findViewById<AppCompatImageView>(R.id.imageCenter).setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_big_power
                    )
                )
                Feature.POWER
            }
            Feature.RAM.name -> {
                findViewById<AppCompatImageView>(R.id.imageCenter).setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_big_bin
                    )
                )
                Feature.RAM
            }
            else -> Feature.RAM
        }
        // The defaults give a 0 to 100 counter with a percent sign.
        var suffix = "%"
        var start = 0
        var end = 100
        // With a garbage amount the counter runs down from it to zero in megabytes
        intent.getIntExtra("garbage", 0).takeIf { it > 0 }?.let {
            // For example, garbage 350 makes the counter run from "350 Mb" down to "0 Mb"; a zero
            // or negative extra keeps the percent count.
            start = it
            end = 0
            suffix = "Mb"
        }
        // The upper bound of nextLong is exclusive, so the duration is 8000 to 9999 ms. The same
        // value drives the background transition and the animator, so both end together.
        val duration = Random.nextLong(8000, 10000)
        (findViewById<ConstraintLayout>(R.id.progressRoot)
            .background as? TransitionDrawable)?.startTransition(duration.toInt())
        // ofInt yields Int values, so each frame shows a whole number.
        val ani = ValueAnimator.ofInt(start, end).apply {
            this.duration = duration
            this.addUpdateListener(PercentUpdateListener(this@ProgressActivity, suffix))
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    // Apply the system settings of the chosen power mode
                    power?.let {
                        when (it) {
                            // EXTRA stores its own timestamp under "extreme_mode" and removes the
                            // ultra and normal keys, so only the chosen mode's timestamp remains.
                            BatteryMode.EXTRA -> {
                                MemoryCleaner.saveChosenMode("EXTRA")
                                MemoryCleaner.preferences.edit()
                                    .putLong("extreme_mode", System.currentTimeMillis())
                                    .apply()
                                MemoryCleaner.preferences.edit().remove("ultra_mode")
                                    .apply()
                                MemoryCleaner.preferences.edit().remove("normal_mode")
                                    .apply()
                                // getDefaultAdapter returns null on devices without Bluetooth, and
                                // in that case the Wi-Fi step nested in this block is skipped as
                                // well.
                                val btAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                                if (btAdapter != null) {
                                    if (btAdapter.isEnabled) {
                                        btAdapter.disable()
                                    }
                                    val app = AppClass.getInstance()
                                    val wifiManager =
                                        app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                    if (wifiManager.isWifiEnabled) {
                                        wifiManager.isWifiEnabled = false
                                    }
                                }
                                BatteryReceiver.getInstance().rescheduleFromCache()
                                // Writing Settings.System needs the app to hold the write-settings
                                // permission; without it putInt throws SecurityException, and the
                                // callback then stops before animationFinished is set.
                                Settings.System.putInt(
                                    applicationContext.contentResolver,
                                    Settings.System.ACCELEROMETER_ROTATION,
                                    0
                                )
                                Settings.System.putInt(
                                    contentResolver,
                                    Settings.System.SCREEN_BRIGHTNESS,
                                    20
                                )
                                ContentResolver.setMasterSyncAutomatically(false)
                            }
                            // ULTRA disables Bluetooth and master sync only when an adapter
                            // exists, and sets brightness to 30 where EXTRA uses 20. It leaves
                            // Wi-Fi unchanged.
                            BatteryMode.ULTRA -> {
                                MemoryCleaner.saveChosenMode("ULTRA")
                                BatteryReceiver.getInstance().rescheduleFromCache()
                                val btAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                                if (btAdapter != null) {
                                    if (btAdapter.isEnabled) {
                                        btAdapter.disable()
                                    }
                                    ContentResolver.setMasterSyncAutomatically(false)
                                }
                                MemoryCleaner.preferences.edit()
                                    .putLong("ultra_mode", System.currentTimeMillis())
                                    .apply()
                                MemoryCleaner.preferences.edit().remove("normal_mode")
                                    .apply()
                                MemoryCleaner.preferences.edit().remove("extreme_mode")
                                    .apply()
                                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 30)
                                Settings.System.putInt(
                                    contentResolver,
                                    Settings.System.ACCELEROMETER_ROTATION,
                                    0
                                )
                            }
                            // NORMAL stores mode "0" and turns auto-rotation and master sync back
                            // on. It sets brightness to 255, the top of the SCREEN_BRIGHTNESS
                            // range.
                            BatteryMode.NORMAL -> {
                                MemoryCleaner.setNormalMode()
                                BatteryReceiver.getInstance().rescheduleFromCache()
                                MemoryCleaner.saveChosenMode("NORMAL")
                                MemoryCleaner.setNormalMode()
                                MemoryCleaner.getPreferences().edit()
                                    .putString("mode", "0")
                                    .apply()
                                applicationContext?.let { context ->
                                    Settings.System.putInt(
                                        context.contentResolver,
                                        Settings.System.ACCELEROMETER_ROTATION,
                                        1
                                    )
                                    Settings.System.putInt(
                                        context.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS,
                                        255
                                    )
                                    ContentResolver.setMasterSyncAutomatically(true)
                                }
                            }
                        }
                    }
                    // This is set before the state check, so if the activity is not resumed now,
                    // onResume shows the ad later.
                    animationFinished = true
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        showAd()
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }
            })
        }
        ani.start()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Every resume after the animation has ended calls showAd again.
        if (animationFinished) {
            showAd()
        }
    }

    /**
     * Of the delegate's callbacks, only onAdClosed acts. It decides whether FinishActivity opens
     * and then finishes this activity.
     */
    private fun showAd() {
        Log.e("!!!", "On resume")
        lifecycleScope.launch {
            AdsManager.showAds(this@ProgressActivity, object : AdsDelegate {
                override fun onAdOpened() {
                }

                override fun onAdLoaded() {
                }

                override fun onAdClosed() {
                    // FinishActivity opens only for a true result and receives this screen's
                    // feature name under the "type" extra.
                    val onResult: (Boolean) -> Unit = {
                        if (it) {
                            startActivity(
                                Intent(this@ProgressActivity, FinishActivity::class.java)
                                    .apply { this.putExtra("type", this@ProgressActivity.type.name) }
                            )
                        }
                    }
                    // Use the cached remote config result, or start a single fetch
                    val cachedResult = AdsConfig.nativeAdsResult
                    // nativeAdsResult and isFetching live in AdsConfig. The same isFetching flag
                    // also guards the paywall fetch on the loading screen, so a fetch running
                    // there blocks a new one here.
                    if (cachedResult != null) {
                        onResult(cachedResult)
                    } else if (!AdsConfig.isFetching) {
                        AdsConfig.isFetching = true
                        val nativeAdsCheck = NativeAdsCheck(onResult)
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        val settings = remoteConfigSettings {
                            minimumFetchIntervalInSeconds = 1
                            fetchTimeoutInSeconds = 4
                        }
                        remoteConfig.setConfigSettingsAsync(settings)
                        remoteConfig.fetchAndActivate()
                            .addOnCompleteListener(RemoteConfigListener(remoteConfig, nativeAdsCheck))
                    }
                    // finish runs right after the lookup and does not wait for a fetch started
                    // above to complete.
                    finish()
                }

            })
        }
    }

    companion object {
        /**
         * The "power" extra is added only for a non-null mode; without it onCreate reads null and
         * skips the settings step.
         */
        fun createPowerIntent(context: Context, progressType: Feature, power: BatteryMode?) =
            Intent(context, ProgressActivity::class.java).apply {
                putExtra("type", progressType.name)
                power?.let { putExtra("power", it.name) }
            }

        /**
         * A null garbage leaves the extra out, so onCreate reads the default 0 and keeps the
         * percent counter.
         */
        fun createGarbageIntent(context: Context, progressType: Feature, garbage: Int?) =
            Intent(context, ProgressActivity::class.java).apply {
                putExtra("type", progressType.name)
                garbage?.let { putExtra("garbage", it) }
            }
    }

    /**
     * Holds the activity for as long as the animator runs and looks up percentText again on every
     * frame.
     */
    private class PercentUpdateListener(
        private val activity: ProgressActivity,
        private val suffix: String
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(anim: ValueAnimator) {
            // For example, value 42 with suffix "%" shows "42 %", and value 120 with "Mb" shows
            // "120 Mb".
            activity.findViewById<TextView>(R.id.percentText).text = "${anim.animatedValue} $suffix"
        }
    }
}
