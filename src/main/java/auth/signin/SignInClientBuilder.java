package auth.signin;

import android.content.Context;
import android.os.Looper;

import auth.signin.internal.SignInClientImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**This class Sign in client builder Takes context, looper, client settings, connection callbacks (connections) and connection failure listener.*/

public final class SignInClientBuilder extends Api.AbstractClientBuilder {


    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options must be NoOptions or null, or the cast throws ClassCastException. They carry
        // nothing and are not passed to the client.
        NoOptions signInOptions = (NoOptions) options;
        return new SignInClientImpl(context, looper, clientSettings, callbacks, connectionFailedListener);
    }
}
