/*
 * Checks that ShownProductDetailInfoConverter splits a large shown-product event into parts that
 * each stay within 204800 bytes as measured by ql().a. Every part must keep every item once and in
 * order, and carry the event's total item count. An event with no items stays a single part with
 * its product.
 */
package com.yandex.metrica.impl.ob

import com.yandex.metrica.ecommerce.ECommerceProduct
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShownProductDetailInfoConverterTest {
    /**
     * At 150 characters the name is 50 over what is kept, which is the 50 that each part's check
     * adds.
     */
    private val longName = "n".repeat(150)

    @Test
    fun largeEventIsSplitBySize() {
        // 3000 items with 100-character tails plus an item-N- prefix make the event too big for
        // one part; here it splits into 2.
        val items = List(3000) { zl("item-$it-" + "x".repeat(100)) }
        val parts = ShownProductDetailInfoConverter().toProto(Al(7, Bl("screen", longName, items, null)))

        assertEquals(2, parts.size)
        assertEquals((0 until 3000).toList(), parts.flatMap { part -> part.a_4.g.b_3.e.map { it.c_3 } })
        for (part in parts) {
            assertTrue(ql().a(part.a_4) <= 204800)
            assertEquals(7, part.a_4.b_3)
            assertEquals(3000, part.a_4.g.b_3.f)
            // The shared name cut (50 bytes) plus only this part's own item cuts.
            val itemCuts = part.a_4.g.b_3.e.sumOf { "item-${it.c_3}-".length }
            assertEquals(50 + itemCuts, part.b.a())
        }
    }

    @Test
    fun emptyEventStaysWholeWithItsProduct() {
        val product = Dl(ECommerceProduct("sku-1"))
        // With no items there is nothing to split, so one part carries the product's sku and a
        // count of 0.
        val empty = ShownProductDetailInfoConverter().toProto(Al(1, Bl("screen", "name", emptyList(), product)))
        assertEquals(1, empty.size)
        assertEquals(0, empty[0].a_4.g.b_3.e.size)
        assertEquals("sku-1", String(empty[0].a_4.g.b_3.d.b))
        assertEquals(0, empty[0].b.a())
    }
}
