package cleaner2021.optimization.acceleration.ui.loading

import android.os.Looper
import app.ads.AdsConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    @After
    fun reset() {
        AdsConfig.paywallResult = null
        AdsConfig.isFetching = false
    }

    @Test
    fun fetchesPaywallFlagAndFinishesAfterEightSeconds() {
        AdsConfig.paywallResult = null
        AdsConfig.isFetching = false
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertFalse(activity.isFinishing)
        assertFalse(AdsConfig.isFetching)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }
}
