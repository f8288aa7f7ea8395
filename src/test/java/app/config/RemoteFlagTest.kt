/*
 * Checks the remote-flag path. A FetchHandler fetch logs its end once and fills the named app's
 * flags. RemoteFlag reads values from the cached JSON and falls back to the default for missing,
 * empty or unparseable values.
 */
package app.config

import android.os.Looper
import app.config.cache.RemoteConfigCache
import app.config.common.FetchHandler
import app.config.flags.RemoteFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteFlagTest {
    @After
    fun reset() {
        RemoteConfigCache.configJson = null
    }

    @Test
    fun fetchFillsNamedAppAndEveryListenerEndsItOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Pending startup work on the main looper runs and the log is cleared first, so only this
        // fetch's end is counted.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowLog.clear()
        RemoteConfigCache.configJson = null
        FetchHandler.INSTANCE.fetch(app)
        shadowOf(Looper.getMainLooper()).idle()
        // Several listeners call onFetchFinished, but the fetching flag lets only one of them log.
        assertEquals(1, ShadowLog.getLogsForTag("FetchHandler").size)
        assertEquals("ca-app-pub-3940256099942544/6300978111", RemoteFlag(app, "banner").getString("none"))
    }

    @Test
    fun missingKeyBadJsonAndEmptyValueGiveDefault() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigCache.configJson = """{"on":"TRUE","empty":""}"""
        // "TRUE" counts as true, so the parse ignores case.
        assertTrue(RemoteFlag(app, "on").getBoolean(false))
        assertTrue(RemoteFlag(app, "missing").getBoolean(true))
        assertEquals("dflt", RemoteFlag(app, "empty").getString("dflt"))
        RemoteConfigCache.configJson = "not json"
        assertFalse(RemoteFlag(app, "on").getBoolean(false))
    }
}
