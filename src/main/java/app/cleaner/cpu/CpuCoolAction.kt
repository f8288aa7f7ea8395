/*
 * This runs the same cleanup as the cooling coroutine, but synchronously and with no delay, when
 * invoked as a plain function. It kills the background processes of non-system packages other than
 * this app and records the time under "cooled". Then it opens the progress screen for the CPU
 * feature from the fragment.
 */
package app.cleaner.cpu

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import app.battery.type.Feature
import app.ads.MemoryCleaner
import cleaner2021.optimization.acceleration.AppClass
import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity

class CpuCoolAction(val fragment: CpuCoolerFragment) : () -> Unit {
    override fun invoke() {
        val packageManager = AppClass.getInstance().packageManager
        val packageList = packageManager.getInstalledApplications(0)
        val mActivityManager = AppClass.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myPackage = AppClass.getInstance().packageName
        // Skip system apps and this app itself
        for (packageInfo in packageList) {
            if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1 && packageInfo.packageName != myPackage) {
                mActivityManager.killBackgroundProcesses(packageInfo.packageName)
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // screen can already read the new timestamp.
        MemoryCleaner.preferences.edit().putLong("cooled", System.currentTimeMillis()).apply()
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // this action runs.
        fragment.startActivity(
            ProgressActivity.createPowerIntent(fragment.requireContext(), Feature.CPU, null)
        )
    }
}
