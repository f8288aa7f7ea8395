/*
 * Checks SignInApi's two client builders. CLIENT_BUILDER makes an unconnected SignInClientImpl;
 * INTERNAL_CLIENT_BUILDER, and options of a foreign type, are refused.
 */
package auth.signin

import android.os.Bundle
import android.os.Looper
import auth.signin.internal.SignInClientImpl
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInApiTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = ClientSettings.createDefault(context)
    private val callbacks = object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(hint: Bundle?) {}
        override fun onConnectionSuspended(cause: Int) {}
    }
    private val failed = GoogleApiClient.OnConnectionFailedListener { }

    @Test
    fun apiBuilderCreatesTheClient() {
        // The client is only built and never connected here, so isConnected reads false.
        val client = SignInApi.CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(), settings, NoOptions.INSTANCE, callbacks, failed)
        assertTrue(client is SignInClientImpl)
        assertFalse(client.isConnected)
    }

    @Test
    fun internalBuilderAndForeignOptionsAreRefused() {
        assertThrows(NoSuchMethodError::class.java) {
            // INTERNAL_CLIENT_BUILDER throws NoSuchMethodError from buildClient, even with null
            // options.
            SignInApi.INTERNAL_CLIENT_BUILDER.buildClient(context, Looper.getMainLooper(), settings, null, callbacks, failed)
        }
        @Suppress("UNCHECKED_CAST")
        val anyOptions = SignInApi.CLIENT_BUILDER as Api.AbstractClientBuilder<SignInClientImpl, Any>
        assertThrows(ClassCastException::class.java) {
            anyOptions.buildClient(context, Looper.getMainLooper(), settings, "options", callbacks, failed)
        }
        assertNotNull(anyOptions.buildClient(context, Looper.getMainLooper(), settings, null, callbacks, failed))
    }
}
