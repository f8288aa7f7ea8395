/*
 * Drives BillingManager's listeners directly with built results and purchases. It checks when the
 * ad-free flag is set and when the subscription and SKU callbacks run.
 */
package app.ads2

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import h.b.a.a.g_2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Sets field a, the value SkuDetailsListener compares with 0 before it accepts an answer.
     */
    private fun result(code: Int) = g_2().apply { a = code }

    private fun purchase(state: Int) =
        Purchase("""{"productId":"noads_week","purchaseState":$state,"purchaseToken":"t","acknowledged":false}""")

    @After
    fun reset() {
        BillingManager.subscriptionCallback = null
        BillingManager.skuDetailsCallback = null
        BillingManager.skuDetailsList = emptyList()
    }

    @Test
    fun setupWithoutPlayStoreLeavesNoSubscription() {
        BillingManager.INSTANCE.initialize(RuntimeEnvironment.getApplication())
        assertFalse(BillingManager.INSTANCE.isAdFree())
    }

    @Test
    fun cancelledOwnedAndPendingUpdatesLeaveFlagFalse() {
        var called = false
        BillingManager.subscriptionCallback = { called = true }
        PurchaseUpdateListener.INSTANCE.a(result(1), null)
        // Codes 1 and 7 are the billing library's user-cancelled and item-already-owned responses;
        // neither carries purchases here.
        PurchaseUpdateListener.INSTANCE.a(result(7), null)
        // A success holding only a pending purchase, state 4, must not turn ads off.
        PurchaseUpdateListener.INSTANCE.a(result(0), listOf(purchase(4)))
        assertFalse(called)
        assertFalse(BillingManager.INSTANCE.isAdFree())
    }

    @Test
    fun boughtSetsFlagAndRunsCallback() {
        var called = false
        BillingManager.subscriptionCallback = { called = true }
        PurchaseUpdateListener.INSTANCE.a(result(0), listOf(purchase(1)))
        assertTrue(called)
        assertTrue(BillingManager.INSTANCE.isAdFree())
    }

    @Test
    fun skuDetailsAnswerIsStoredAndHandedOn() {
        val details = listOf(SkuDetails("""{"productId":"noads_week","type":"subs","price":"$0.99"}"""))
        var handed: List<SkuDetails>? = null
        BillingManager.skuDetailsCallback = { handed = it }
        SkuDetailsListener.INSTANCE.a(result(0), details)
        // assertSame shows that the very same list object is stored and handed on.
        assertSame(details, BillingManager.skuDetailsList)
        assertSame(details, handed)
    }
}
