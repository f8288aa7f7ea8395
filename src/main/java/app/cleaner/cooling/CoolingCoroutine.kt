/*
 * After a five-second pause, this asks the system to kill the background processes of installed
 * non-system packages other than this app. It then stamps the current time under the "cooled"
 * preference key, shows ads over the scanner activity and stops its animation. The class below
 * adapts this into a suspend function type taking a CoroutineScope, and its invoke ignores that
 * scope.
 */
package app.cleaner.cooling

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import app.ads.MemoryCleaner
import app.ads2.AdsManager
import cleaner2021.optimization.acceleration.AppClass
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.cpuscanner.CpuScannerActivity

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun coolingCoroutine(activity: CpuScannerActivity) {
    // delay is cancellable, so if the launching scope is cancelled within these 5000 ms nothing
    // below runs.
    delay(5000)
    val packageManager = AppClass.getInstance().packageManager
    val packageList = packageManager.getInstalledApplications(0)
    val mActivityManager = AppClass.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val myPackage = AppClass.getInstance().packageName
    // Skip system apps and this app itself
    for (packageInfo in packageList) {
        // Masking with FLAG_SYSTEM yields either 0 or FLAG_SYSTEM, so only packages without the
        // system bit get past this check.
        if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1 && packageInfo.packageName != myPackage) {
            mActivityManager.killBackgroundProcesses(packageInfo.packageName)
        }
    }
    MemoryCleaner.preferences.edit().putLong("cooled", System.currentTimeMillis()).apply()
    AdsManager.showAds(activity, activity)
    activity.findViewById<LottieAnimationView>(R.id.animation_view).also {
        it.cancelAnimation()
        it.removeAllAnimatorListeners()
    }
}

/**
 * The block CpuScannerActivity launches in its lifecycle scope; it runs [coolingCoroutine].
 */
class CoolingCoroutine(val activity: CpuScannerActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coolingCoroutine(activity)
}
