/*
 * Drives the main screen's four pager pages under Robolectric and checks what each page shows,
 * what its button starts, and the toast it gives once its job was done recently. Each test starts
 * from cleared MemoryCleaner preferences, a denied write-settings grant and a fresh MainActivity
 * whose startup launches are dropped, so only launches made by the test are read. Helpers turn
 * pager moves, taps and battery broadcasts into settled UI by running the main looper. Because the
 * state lives in shared preferences, a new MainActivity built later in a test shows what a later
 * visit sees.
 */
package cleaner2021.optimization.acceleration.ui

import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ads.BatteryReceiver
import app.ads.MemoryCleaner
import app.battery.saver.BatterySaverFragment
import app.cleaner.cpu.CpuCoolerFragment
import app.tabs.boost.BoosterFragment
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.progress.ProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.junk.JunkCleanerFragment
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = shadowOf(context)
    private lateinit var main: MainActivity

    @Before fun start() {
        // commit() writes at once rather than in the background, so nothing from an earlier test,
        // such as a recent boost time, leaks into this one.
        MemoryCleaner.preferences.edit().clear().commit()
        // Write settings start denied, so a power mode tap first sends the user to the grant
        // screen; the battery saver test switches it to allowed partway through.
        writeSettings(AppOpsManager.MODE_ERRORED)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Launches made while the activity is set up are dropped, so progress() and the null
        // checks only see what a tap started.
        app.clearNextStartedActivities()
    }

    private fun writeSettings(mode: Int) = shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, mode)

    /**
     * idleFor(0) still runs each task already due on the main looper; a longer time also runs
     * delayed tasks that fall inside it.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun page(index: Int, type: Class<out Fragment>): View {
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = index
        idle()
        // The fragment is found by type rather than by position, because the fragment manager's
        // list order need not match the pager's; first() throws if the page was never created.
        return main.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Taps an AnimatedButton; its action runs when the pulse ends. */
    private fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        // If the pulse took longer than 1500 ms, the action would not have run yet and every check
        // after a tap would fail.
        idle(1500)
    }

    /**
     * Reads the app's custom toast view through its textView1 id; the !! fails if the latest toast
     * has no custom view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView1).text.toString()

    private fun progress(type: String): Intent {
        // nextStartedActivity removes the launch it returns, so each call sees the next one, and
        // null means nothing was started.
        val intent = app.nextStartedActivity
        assertEquals(ProgressActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("type"))
        return intent
    }

    /**
     * A scale of 100 makes level a percent, and temperature is in tenths of a degree as in
     * ACTION_BATTERY_CHANGED, so 300 is 30.0°C; idle() delivers the broadcast.
     */
    private fun battery(level: Int, temperature: Int) = context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", level).putExtra("scale", 100).putExtra("temperature", temperature)).also { idle() }

    @Test fun boosterShowsMemoryBoostsOnceThenSaysOptimized() {
        val booster = page(0, BoosterFragment::class.java)
        assertTrue(text(booster, R.id.tv_usage_mb).matches(Regex("\\d+ MB / \\d+ MB")))
        tap(booster, R.id.optbutton)
        assertTrue(MemoryCleaner.isBoosterActive)
        progress("BOOST")

        // The new activity shares the same preferences and stands for a later visit inside the
        // boost window, where the button only toasts.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main = again
        tap(page(0, BoosterFragment::class.java), R.id.optbutton)
        assertNull(app.nextStartedActivity)
        assertEquals(context.getString(R.string.phone_is_already_optimized), toast())
    }

    @Test fun boostWindowLastsTenMinutes() {
        val now = System.currentTimeMillis()
        // boostered holds the boost time in ms; 9 minutes ago counts as active and 11 does not,
        // which pins the window between the two.
        MemoryCleaner.preferences.edit().putLong("boostered", now - TimeUnit.MINUTES.toMillis(9)).commit()
        assertTrue(MemoryCleaner.isBoosterActive)
        MemoryCleaner.preferences.edit().putLong("boostered", now - TimeUnit.MINUTES.toMillis(11)).commit()
        assertFalse(MemoryCleaner.isBoosterActive)
    }

    @Test fun batterySaverShowsTimeAndModesNeedTheWriteSettingsGrant() {
        val saver = page(1, BatterySaverFragment::class.java)
        battery(50, 300)
        // At 50% with no power mode on, the remaining time shows as 10h 0m.
        assertEquals("10h 0m", text(saver, R.id.tv_remainig_time))

        // The grant is still denied from start(), so the mode tap opens the system write-settings
        // screen for this package and toasts instead of applying the mode.
        saver.findViewById<View>(R.id.normal).performClick()
        val request = app.nextStartedActivity
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", request.action)
        assertEquals("package:" + context.packageName, request.dataString)
        assertEquals(context.getString(R.string.allow_write_settings), toast())

        writeSettings(AppOpsManager.MODE_ALLOWED)
        // Once the grant is allowed, the EXTRA tap goes straight to ProgressActivity of type POWER
        // and carries the mode in its power extra.
        saver.findViewById<View>(R.id.extra).performClick()
        assertEquals("EXTRA", progress("POWER").getStringExtra("power"))
    }

    @Test fun powerModesStretchTheRemainingTime() {
        page(1, BatterySaverFragment::class.java)
        battery(50, 300)
        // A start time under ultra_mode marks that mode active; rescheduleFromCache recomputes
        // from the last broadcast, so 50% gives 15 hours instead of the plain 10 (×1.5).
        MemoryCleaner.preferences.edit().putLong("ultra_mode", System.currentTimeMillis()).commit()
        BatteryReceiver.getInstance().rescheduleFromCache()
        assertEquals(15, MemoryCleaner.adapter!!.hours)
        // With extreme_mode stamped as well, the figure becomes 20 (×2), so with both keys set the
        // extreme figure wins.
        MemoryCleaner.preferences.edit().putLong("extreme_mode", System.currentTimeMillis()).commit()
        BatteryReceiver.getInstance().rescheduleFromCache()
        assertEquals(20, MemoryCleaner.adapter!!.hours)
    }

    @Test fun chosenModeShowsOnOnlyWhileActive() {
        // Compares the resource id that a button's background was inflated from, which tells the
        // on image from the off image.
        val background = { root: View, id: Int -> shadowOf(root.findViewById<View>(id).background).createdFromResId }
        // Saving ULTRA is not enough on its own: the ultra_mode stamp must also mark the mode
        // active for its button to show on.
        MemoryCleaner.saveChosenMode("ULTRA")
        MemoryCleaner.preferences.edit().putLong("ultra_mode", System.currentTimeMillis()).commit()
        var saver = page(1, BatterySaverFragment::class.java)
        assertEquals(R.drawable.ic_battary_on, background(saver, R.id.ultra))
        assertEquals(R.drawable.ic_battary_off, background(saver, R.id.normal))

        // With the stamp reset to 0 the mode no longer counts as active, so a fresh screen falls
        // back to NORMAL, shows it on and stores NORMAL as lastChoosenMode.
        MemoryCleaner.preferences.edit().putLong("ultra_mode", 0).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        saver = page(1, BatterySaverFragment::class.java)
        assertEquals(R.drawable.ic_battary_on, background(saver, R.id.normal))
        assertEquals(R.drawable.ic_battary_off, background(saver, R.id.ultra))
        assertEquals("NORMAL", MemoryCleaner.preferences.getString("lastChoosenMode", null))
    }

    @Test fun cpuCoolerAddsEightUntilCooledThenSaysNormal() {
        val cooler = page(2, CpuCoolerFragment::class.java)
        battery(80, 315)
        // 315 tenths is 31.5°C, and the cooler shows it plus 8, which gives 39.5°C, and keeps that
        // figure in MemoryCleaner.fontSize.
        assertEquals("39.5°C", text(cooler, R.id.tv_tamp))
        assertEquals(39.5f, MemoryCleaner.fontSize)
        tap(cooler, R.id.coolbutton)
        assertTrue(MemoryCleaner.isCooledRecently)
        progress("CPU")

        // After a cool, the same reading is shown as it is, 31.5°C, and the button only toasts
        // that the temperature is normal.
        battery(80, 315)
        assertEquals("31.5°C", text(cooler, R.id.tv_tamp))
        tap(cooler, R.id.coolbutton)
        assertNull(app.nextStartedActivity)
        assertEquals(context.getString(R.string.cpu_temperature_is_already_normal), toast())
    }

    @Test fun junkCleanerAsksForStorageThenCleansAndSaysNoJunk() {
        var junk = page(3, JunkCleanerFragment::class.java)
        // The size shown comes from MemoryCleaner.garbageSize, read before any clean.
        val size = MemoryCleaner.garbageSize
        assertEquals("$size MB", text(junk, R.id.tv_trash_size))
        tap(junk, R.id.mainbutton)
        // Without storage permission, the first tap only requests WRITE_EXTERNAL_STORAGE through
        // the platform's permission request activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.nextStartedActivity.action)
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(main).lastRequestedPermission.requestedPermissions[0])

        app.grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        tap(junk, R.id.mainbutton)
        // Once the permission is granted, the tap opens ProgressActivity of type RAM with the
        // shown size as its garbage extra.
        assertEquals(size, progress("RAM").getIntExtra("garbage", 0))
        assertTrue(MemoryCleaner.isCleanedRecently)

        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        junk = page(3, JunkCleanerFragment::class.java)
        // A later visit after the clean shows 0 MB, and the button only toasts.
        assertEquals("0 MB", text(junk, R.id.tv_trash_size))
        tap(junk, R.id.mainbutton)
        assertEquals(context.getString(R.string.no_junk_files_already_cleaned), toast())
    }
}
