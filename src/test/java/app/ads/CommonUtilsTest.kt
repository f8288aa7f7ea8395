/*
 * Checks CommonUtils helpers under Robolectric: file MD5, sRGB colour blending, string
 * interleaving, redirects with a cap, turning values into JSON, instrument files and the toast.
 * Each check gives exact inputs and the outputs or exceptions they must produce.
 */
package app.ads

import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import cleaner2021.optimization.acceleration.R
import h.c.k_2
import h.e.b.b.i.b
import h.e.b.b.i.d_2
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @Test
    fun fileMd5() {
        val file = File.createTempFile("md5", ".txt").apply { writeText("abc") }
        // The expected hex digest is that of the three bytes "abc" written above; a path that does
        // not exist throws FileNotFoundException instead of returning a value.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.computeFileMd5(file.path))
        assertThrows(FileNotFoundException::class.java) { CommonUtils.computeFileMd5(file.path + ".missing") }
    }

    @Test
    fun coloursBlendInLinearSpace() {
        assertEquals(0xFF112233.toInt(), CommonUtils.blendColors(0.3f, 0xFF112233.toInt(), 0xFF112233.toInt()))
        // Black and white at 0.5 meet at linear 0.5, which is about 0.735 in sRGB. Times 255 that
        // is about 187.5, rounded to 188 (0xBC) per channel, lighter than a plain average would
        // give.
        assertEquals(0xFFBCBCBC.toInt(), CommonUtils.blendColors(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt()))
        // Alpha mixes linearly: 0 and 255 at 0.5 give 127.5, rounded to 0x80, while the black
        // channels stay 0.
        assertEquals(0x80000000.toInt(), CommonUtils.blendColors(0.5f, 0, 0xFF000000.toInt()))
        val linear = CommonUtils.srgbToLinear(0.5f)
        assertEquals(0.214f, linear, 0.001f)
        assertEquals(0.5f, CommonUtils.linearToSrgb(linear), 0.0001f)
        // Below the sRGB threshold the curve is the straight x / 12.92, so small values round-trip
        // closely.
        assertEquals(0.02f / 12.92f, CommonUtils.srgbToLinear(0.02f), 1e-7f)
        assertEquals(0.02f, CommonUtils.linearToSrgb(CommonUtils.srgbToLinear(0.02f)), 1e-6f)
    }

    @Test
    fun interleaveNeedsEqualOrOneLongerFirst() {
        // The first string fills the even positions and the second the odd ones, so the first may
        // be as long as the second or one longer, as ace with bd shows.
        assertEquals("abcde", CommonUtils.interleave("ace", "bd"))
        assertEquals("abab", CommonUtils.interleave("aa", "bb"))
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.interleave("a", "bc") }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.interleave("abc", "d") }
    }

    @Test
    fun redirectsAreFollowedUpToTheLimit() {
        val sent = mutableListOf<d_2.a>()
        // The stub records every request and answers a.test with a 302 to b.test, and anything
        // else with 200.
        val server = b<d_2.a?, d_2.b, Exception> { input ->
            sent.add(input!!)
            if (input.a.host == "a.test") d_2.b(302, URL("http://b.test/log")) else d_2.b(200, null)
        }
        val retry = object : h.e.b.b.j.s.a<d_2.a?, d_2.b> {}
        val first = d_2.a(URL("http://a.test/log"), "body", "key")

        assertEquals(200, CommonUtils.executeWithRedirects(3, first, server, retry).a)
        assertEquals(listOf("a.test", "b.test"), sent.map { it.a.host })
        // The redirected request keeps the first request's body and key; only the target changes.
        assertEquals("body" to "key", sent[1].b to sent[1].c)

        sent.clear()
        // With limits 1 and 0 only the first request is sent and its 302 comes back unfollowed,
        // which makes two sends in all.
        assertEquals(302, CommonUtils.executeWithRedirects(1, first, server, retry).a)
        assertEquals(302, CommonUtils.executeWithRedirects(0, first, server, retry).a)
        assertEquals(2, sent.size)
    }

    @Test
    fun jsonValues() {
        val util = h.c.j0.a.c()
        val photo = h.c.j0.b.i_2(Uri.parse("https://img.test/p.png"))
        val values = h.c.j0.b.g_2(mapOf("n" to 1, "list" to listOf("s", null, 2.5), "photo" to photo))
        val json = CommonUtils.toJsonValue(values, util) as JSONObject
        assertEquals(1, json.getInt("n"))
        assertTrue(json.getJSONArray("list").isNull(1))
        assertEquals("https://img.test/p.png", json.getJSONObject("photo").getString("url"))
        assertNull(CommonUtils.toJsonValue(photo, null))
        assertThrows(h.c.g_2::class.java) {
            CommonUtils.toJsonValue(h.c.j0.b.i_2(Uri.parse("file:///p.png")), util)
        }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.toJsonValue(1.toShort(), util) }
    }

    @Test
    fun instrumentFiles() {
        // k_2.i is set to the application for the block and reset to null afterwards, whatever the
        // outcome; once it is null, getInstrumentDir throws h.c.g_2.
        k_2.i = RuntimeEnvironment.getApplication()
        try {
            CommonUtils.writeInstrumentFile("log.json", """{"n":1}""")
            assertEquals(1, CommonUtils.readInstrumentFile("log.json", false)!!.getInt("n"))
            assertTrue(CommonUtils.deleteInstrumentFile("log.json"))
            assertFalse(CommonUtils.deleteInstrumentFile("log.json"))

            CommonUtils.writeInstrumentFile("bad.json", "not json")
            // Unreadable JSON gives null either way; the flag only decides whether the bad file is
            // kept (false) or deleted (true).
            assertNull(CommonUtils.readInstrumentFile("bad.json", false))
            assertTrue(File(CommonUtils.getInstrumentDir(), "bad.json").exists())
            assertNull(CommonUtils.readInstrumentFile("bad.json", true))
            assertFalse(File(CommonUtils.getInstrumentDir(), "bad.json").exists())
        } finally {
            k_2.i = null
        }
        assertThrows(h.c.g_2::class.java) { CommonUtils.getInstrumentDir() }
    }

    @Test
    fun toastShowsTheMessage() {
        CommonUtils.showToast("Phone optimized")
        val toast = ShadowToast.getLatestToast()
        // The message sits in textView1 of a custom toast view, shown for LENGTH_LONG.
        assertEquals("Phone optimized", toast.view!!.findViewById<TextView>(R.id.textView1).text.toString())
        assertEquals(Toast.LENGTH_LONG, toast.duration)
    }
}
