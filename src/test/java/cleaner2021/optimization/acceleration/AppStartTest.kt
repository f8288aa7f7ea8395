/*
 * Follows a cold start end to end. The application and billing client exist, and MainActivity
 * shows four pages with four tabs and starts SplashActivity. The splash hands over to
 * LoadingActivity, which finishes after between 7 and 8 seconds of looper time.
 */
package cleaner2021.optimization.acceleration

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.ads2.BillingManager
import cleaner2021.optimization.acceleration.ui.MainActivity
import cleaner2021.optimization.acceleration.ui.loading.LoadingActivity
import cleaner2021.optimization.acceleration.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test fun startShowsFourPagesThenSplashAndLoadingRunToTheirEnd() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric creates the application before the test, so AppClass.getInstance must
        // already return that object.
        assertSame(RuntimeEnvironment.getApplication(), AppClass.getInstance())
        assertNotNull(BillingManager.billingClient)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, main.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(4, main.findViewById<LinearLayout>(R.id.tabs).childCount)

        val splashIntent = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        // The splash waits two seconds on a timer thread
        var next: Intent? = null
        // The splash timer runs on a real thread, so this wait uses wall time: up to 6 s, polling
        // every 100 ms and running posted main-thread work each round.
        val deadline = System.currentTimeMillis() + 6000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = app.nextStartedActivity
        }
        assertEquals(LoadingActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val loading = Robolectric.buildActivity(LoadingActivity::class.java, next).setup().get()
        // At 7 s of looper time LoadingActivity is still open, and by 8 s it has finished, which
        // pins its delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertFalse(loading.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(loading.isFinishing)
    }
}
