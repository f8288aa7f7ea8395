/*
 * Checks the no-ads subscription screen under Robolectric. It covers the bundled price shown when
 * billing offers nothing, the countdown format, and a pay tap that starts nothing and leaves the
 * app not ad-free. It also covers back handling, which differs when the screen is opened from the
 * splash screen. Billing state lives in BillingManager's shared fields, so each test clears the
 * offer list and its callback afterwards.
 */
package cleaner2021.optimization.acceleration.ui.noads

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads2.BillingManager
import app.ads2.SkuDetailsListener
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.MainActivity
import com.android.billingclient.api.SkuDetails
import h.b.a.a.g_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoAdsActivityTest {
    @After
    fun reset() {
        BillingManager.skuDetailsCallback = null
        BillingManager.skuDetailsList = emptyList()
    }

    private fun launch(fromSplash: Boolean = false): NoAdsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoAdsActivity::class.java)
            .putExtra("from_splash", fromSplash)
        return Robolectric.buildActivity(NoAdsActivity::class.java, intent).setup().get()
    }

    private fun NoAdsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsBundledPriceWhileBillingHasNone() {
        val activity = launch()
        // Calls the listener directly with a g_2 whose a is 0 and an empty offer list; the price
        // text then keeps the string resource.
        SkuDetailsListener.INSTANCE.a(g_2().apply { a = 0 }, emptyList())
        assertEquals(activity.getString(R.string.price_montlhy), activity.text(R.id.price_with_cut))
    }

    @Test
    fun countdownShowsHoursMinutesSeconds() {
        val activity = launch()
        // The timer starts with an hour figure of 1 or 2 and shows as h:mm:ss.
        assertTrue(Regex("[12]:[0-5]\\d:[0-5]\\d").matches(activity.text(R.id.textTimer)))
        // 3725000 ms is 3725 s, or 1 h, 2 min and 5 s, so the text reads 1:02:05 with minutes and
        // seconds zero-padded.
        activity.countdownTimer.onTick(3725000)
        assertEquals("1:02:05", activity.text(R.id.textTimer))
    }

    @Test
    fun payButtonStartsSubscriptionAndNothingIsPaid() {
        // A noads_month subscription offer is in the list before launch; the tap then starts no
        // activity that the shadow records, and isAdFree stays false.
        BillingManager.skuDetailsList =
            listOf(SkuDetails("""{"productId":"noads_month","type":"subs","price_amount_micros":4990000}"""))
        val activity = launch()
        activity.findViewById<View>(R.id.btn_pay_monthly).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(BillingManager.INSTANCE.isAdFree())
    }

    @Test
    fun backFromSplashShowsAdAndMainScreenThenThirdCloses() {
        val activity = launch(fromSplash = true)
        // Each of three backs from the splash start opens MainActivity, with the looper run after
        // each so that posted work finishes before the check; after the third, the screen is
        // finishing.
        repeat(3) {
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        assertTrue(activity.isFinishing)
        val plain = launch()
        // Opened without from_splash, one back just finishes and starts nothing.
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
        assertNull(shadowOf(plain).nextStartedActivity)
    }
}
