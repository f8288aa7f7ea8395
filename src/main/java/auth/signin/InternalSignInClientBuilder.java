/*
 * Client builder for the internal sign-in API. Building a client from it always fails, so that API
 * cannot produce a client.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class InternalSignInClientBuilder extends Api.AbstractClientBuilder {


    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Thrown for every call, before any argument is used.
        throw new NoSuchMethodError();
    }
}
