/*
 * Checks that GplLocationCallback passes on only the last location of each result, and null for an
 * empty one, and that GplOnSuccessListener passes its location on as given; the shared list
 * records the order of the calls.
 */
package com.yandex.metrica.location

import android.location.Location
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GplLocationCallbackTest {
    @Test
    fun lastLocationIsHandedOn() {
        val seen = mutableListOf<Location?>()
        val older = Location("gps").apply { latitude = 1.0 }
        val newer = Location("gps").apply { latitude = 2.0 }
        val callback = GplLocationCallback { seen.add(it) }

        callback.onLocationResult(LocationResult.create(listOf(older, newer)))
        // An empty result still makes a call, with null.
        callback.onLocationResult(LocationResult.create(emptyList()))
        GplOnSuccessListener { seen.add(it) }.onSuccess(older)

        assertEquals(listOf(newer, null, older), seen)
    }
}
