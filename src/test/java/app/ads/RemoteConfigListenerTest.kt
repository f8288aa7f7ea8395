/*
 * Runs a real fetchAndActivate on the default Firebase app with RemoteConfigListener and
 * NativeAdsCheck attached. It then checks that the flag lands in AdsConfig, reaches the callback
 * and clears isFetching.
 */
package app.ads

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigListenerTest {
    @After
    fun reset() {
        // AdsConfig is a shared object, so its fields are put back after each test.
        AdsConfig.nativeAdsResult = null
        AdsConfig.isFetching = false
    }

    @Test
    fun fetchedFlagIsCachedAndHandedOn() {
        AdsConfig.isFetching = true
        var handed: Boolean? = null
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigListener(remoteConfig, NativeAdsCheck { handed = it }))
        // The completion listener runs on the main looper, so the looper is drained before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        // The data file turns the flag on against its default of off.
        assertEquals(true, AdsConfig.nativeAdsResult)
        assertEquals(true, handed)
        assertFalse(AdsConfig.isFetching)
    }
}
