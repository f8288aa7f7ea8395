/*
 * Checks that showAds without an ad still lets the splash move on: the splash, acting as its own
 * AdsDelegate, finishes and starts LoadingActivity.
 */
package app.ads2

import android.os.Looper
import cleaner2021.optimization.acceleration.ui.loading.LoadingActivity
import cleaner2021.optimization.acceleration.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    @Test
    fun showAdsWithoutAnAdReportsItClosed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        AdsManager.showAds(splash, splash)
        // showAds only posts onAdClosed, so nothing happens until the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertEquals(LoadingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
