/*
 * Sets up a BoosterFragment's optimize button and memory readout based on
 * MemoryCleaner.isBoosterActive. When the booster is inactive, a click saves the time, kills
 * background processes of other non-system apps, then opens ProgressActivity for Feature.BOOST.
 * When it is active, a click runs BoosterOptimizedAction instead. Both paths show the button, set
 * MainActivity.readyState and swap the status text for the centre layout. Most steps call
 * requireView, so the fragment must have a view when run is called.
 */
package app.tabs.boost

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cleaner2021.optimization.acceleration.AppClass
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.customview.AnimatedButton
import cleaner2021.optimization.acceleration.ui.MainActivity
import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity

import app.ads.MemoryCleaner
import app.battery.type.Feature

class BoostRunnable(val fragment: BoosterFragment): Runnable {
    override fun run() {
        if (!MemoryCleaner.isBoosterActive) {
            fragment.requireView().findViewById<AnimatedButton>(R.id.optbutton).let {
                optBtn -> optBtn.setClickAction {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The click time is stored before any process is killed, so it is recorded
                    // even if a later step throws.
                    MemoryCleaner.preferences.edit().putLong("boostered", currentTimeMillis).apply()
                    val pm = AppClass.getInstance().packageManager
                    val installedApplications = pm.getInstalledApplications(0)
                    val manager = AppClass.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val packageName = AppClass.getInstance().packageName
                    // kill the background processes of every non-system app except this one
                    for (info in installedApplications) {
                        // The flag test skips system apps, and the package-name check spares this
                        // app's own processes.
                        if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && info.packageName != packageName) {
                            manager.killBackgroundProcesses(info.packageName)
                        }
                    }
                    fragment.startActivity(ProgressActivity.createPowerIntent(fragment.requireContext(), Feature.BOOST, null))
                }
            }
        }

        // The nullable view property means the focus, click and visibility settings below only
        // apply when the button is found.
        if (fragment.view?.findViewById<AnimatedButton>(R.id.optbutton) != null) {
            fragment.requireView().findViewById<AnimatedButton>(R.id.optbutton).isFocusable = true
            fragment.requireView().findViewById<AnimatedButton>(R.id.optbutton).isClickable = true
            fragment.requireView().findViewById<AnimatedButton>(R.id.optbutton).visibility = View.VISIBLE
        }

        MainActivity.readyState.value = true

        // This is checked after readyState is set, so an active booster's button ends up with
        // BoosterOptimizedAction as its click action.
        if (MemoryCleaner.isBoosterActive){ fragment.requireView().findViewById<AnimatedButton>(R.id.optbutton).let { optBtn ->
            optBtn.setClickAction(BoosterOptimizedAction(fragment)) } }

        fragment.requireView().findViewById<TextView>(R.id.tv_usage_mb).setText(MemoryCleaner.getMemoryUsageText())
        fragment.requireView().findViewById<TextView>(R.id.tv_text_status).setVisibility(View.GONE)
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_center).setVisibility(View.VISIBLE)
    }

}
