/*
 * Checks the finish screen's result list under Robolectric. With billing ready, the list shows a
 * promo row and then four feature rows built from MemoryCleaner's values. A feature row tap hands
 * its Feature to MemoryCleaner.listener and closes the screen, the promo row opens NoAdsActivity,
 * and back closes the screen. Rows are bound by hand through the adapter, so each row's view can
 * be read without scrolling.
 */
package cleaner2021.optimization.acceleration.ui.finish

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.MemoryCleaner
import app.ads2.BillingManager
import app.battery.model.BatteryInfoModel
import app.battery.type.Feature
import app.cleaner.finish.adapter.FinishAdapter
import cleaner2021.optimization.acceleration.R
import cleaner2021.optimization.acceleration.ui.noads.NoAdsActivity
import kotlinx.android.synthetic.main.item_finish.view.textHeader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinishActivityTest {
    @After
    fun reset() {
        // Both fields are shared across tests, so they are reset after each one; otherwise a row
        // tap's feature or a battery model would carry over.
        MemoryCleaner.listener = null
        MemoryCleaner.adapter = null
    }

    private fun launch(): FinishActivity =
        Robolectric.buildActivity(FinishActivity::class.java).setup().get()

    /** Binds row [position] of the screen's list, as the list would when it shows it. */
    private fun FinishActivity.row(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as FinishAdapter
        // The row's view type selects the matching holder layout, for example type 1 for the promo
        // row at position 0.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun readyBillingListsPromoThenJunkRamCpuAndChargingTime() {
        // fontSize feeds the temperature row, and the last two BatteryInfoModel arguments show as
        // 3h 5m in the fourth row.
        MemoryCleaner.fontSize = 45f
        MemoryCleaner.adapter = BatteryInfoModel(80, 3, 5)
        val activity = launch()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        assertTrue(BillingManager.INSTANCE.isReady())
        // Ready billing drops the divider: the promo row comes first.
        assertEquals(5, adapter.itemCount)
        assertEquals(1, adapter.getItemViewType(0))
        // Rows 1 to 4 hold the junk size in lowercase mb, the memory usage text, 45f with one
        // decimal and °C, and the time.
        val headers = (1..4).map { activity.row(it).textHeader.text.toString() }
        assertEquals(
            listOf("${MemoryCleaner.garbageSize} mb", MemoryCleaner.getMemoryUsageText(), "45.0\u00b0C", "3h 5m"),
            headers
        )
    }

    @Test
    fun tappingARowLeavesItsFeatureForTheMainScreen() {
        val activity = launch()
        // Row 4, the time row, maps to Feature.POWER.
        activity.row(4).performClick()
        assertEquals(Feature.POWER, MemoryCleaner.listener)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun promoRowOpensNoAdsScreen() {
        val activity = launch()
        // Row 0 is the promo row while billing is ready.
        activity.row(0).performClick()
        assertEquals(NoAdsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = launch()
        activity.findViewById<View>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
