/*
 * Checks two standalone screens under Robolectric: the privacy screen's OK button starts
 * MainActivity, and the CPU scanner records cooling and closes only after its timed run, ignoring
 * back until then.
 */
package cleaner2021.optimization.acceleration.ui

import android.os.Looper
import android.view.View
import app.ads.MemoryCleaner
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.cpuscanner.CpuScannerActivity
import cleaner2021.optimization.acceleration.ui.policy.PrivacyPoliceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test fun privacyOkOpensMainScreen() {
        val privacy = Robolectric.buildActivity(PrivacyPoliceActivity::class.java).setup().get()
        privacy.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)
    }

    @Test fun cpuScannerCoolsAfterFiveSecondsAndBackWaits() {
        // Cleared preferences make isCooledRecently start false.
        MemoryCleaner.preferences.edit().clear().commit()
        val scanner = Robolectric.buildActivity(CpuScannerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // At 4 s the run is still going, so back leaves the screen open and cooling unrecorded;
        // the 2 s that follow pass the 5 s mark.
        scanner.onBackPressed()
        assertFalse(scanner.isFinishing)
        assertFalse(MemoryCleaner.isCooledRecently)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(MemoryCleaner.isCooledRecently)
        assertTrue(scanner.isFinishing)
    }
}
