/*
 * Runs ProgressActivity under Robolectric for power mode and junk intents and checks what it
 * leaves behind. Power runs are checked for the chosen mode and its active stamp in preferences,
 * for system brightness, rotation, master sync and Wi-Fi, and for a closing FinishActivity launch
 * of the feature's type; the junk run for its Mb countdown. run() builds the activity and then
 * runs the main looper for 10 s unless told otherwise, and that time has to cover the whole
 * progress run. Preferences are cleared before each test, so a mode stamp from one test cannot
 * mark a mode active in the next.
 */
package cleaner2021.optimization.acceleration.ui.progress

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.ads.MemoryCleaner
import app.battery.type.BatteryMode
import app.battery.type.Feature
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.finish.FinishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before fun clear() {
        MemoryCleaner.preferences.edit().clear().commit()
    }

    private fun run(intent: Intent, seconds: Long = 10): ProgressActivity {
        val activity = Robolectric.buildActivity(ProgressActivity::class.java, intent).setup().get()
        // If the activity's delayed steps needed more than the given seconds, the settings and the
        // next launch would not be there by the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return activity
    }

    private fun power(mode: BatteryMode) = run(ProgressActivity.createPowerIntent(context, Feature.POWER, mode))

    /**
     * Settings.System.getInt without a default throws SettingNotFoundException when the setting is
     * not there.
     */
    private fun setting(name: String) = Settings.System.getInt(context.contentResolver, name)

    @Test fun ultraModeAppliesItsSettingsThenAdThenFinishScreen() {
        val activity = power(BatteryMode.ULTRA)
        assertEquals("ULTRA", MemoryCleaner.preferences.getString("lastChoosenMode", null))
        assertTrue(MemoryCleaner.isUltraModeActive)
        // ULTRA sets brightness to 30 of the 0 to 255 range, turns auto-rotation off and stops
        // master sync.
        assertEquals(30, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION))
        assertFalse(ContentResolver.getMasterSyncAutomatically())
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, next.component!!.className)
        // The finish screen gets type POWER, taken from Feature.POWER in the intent.
        assertEquals("POWER", next.getStringExtra("type"))
    }

    @Test fun extraAndNormalModesApplyTheirOwnSettings() {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Wi-Fi is switched on first, so that EXTRA turning it off is visible.
        wifi.isWifiEnabled = true
        power(BatteryMode.EXTRA)
        assertEquals("EXTRA", MemoryCleaner.preferences.getString("lastChoosenMode", null))
        assertTrue(MemoryCleaner.isExtremeModeActive)
        assertEquals(20, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertFalse(wifi.isWifiEnabled)

        // NORMAL, run after EXTRA in the same test, undoes it: extreme mode is no longer active,
        // mode reads "0", brightness is back at 255, and rotation and sync are on.
        power(BatteryMode.NORMAL)
        assertEquals("NORMAL", MemoryCleaner.preferences.getString("lastChoosenMode", null))
        assertFalse(MemoryCleaner.isExtremeModeActive)
        assertEquals("0", MemoryCleaner.getPreferences().getString("mode", null))
        assertEquals(255, setting(Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION))
        assertTrue(ContentResolver.getMasterSyncAutomatically())
    }

    @Test fun garbageCountsDownToZeroMb() {
        // create() alone runs only onCreate, so the first text, 700 Mb from the garbage extra, can
        // be read before start() and resume().
        val controller = Robolectric.buildActivity(ProgressActivity::class.java,
            ProgressActivity.createGarbageIntent(context, Feature.RAM, 700)).create()
        val text = controller.get().findViewById<TextView>(R.id.percentText)
        assertEquals("700 Mb", text.text.toString())
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // After 10 s the figure has counted all the way down to 0 Mb.
        assertEquals("0 Mb", text.text.toString())
    }
}
