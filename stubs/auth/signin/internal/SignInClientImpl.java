// Stand-in for the sign-in service's client, on the served GmsClient. There is no Google account
// service here: connecting fails through the connection listeners, and sign-in reports failure.
package auth.signin.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import auth.signin.SignInClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

public class SignInClientImpl extends GmsClient<IInterface> implements SignInClient {
    private IAccountAccessor accountAccessor;

    public SignInClientImpl(Context context, Looper looper, ClientSettings settings,
                            GoogleApiClient.ConnectionCallbacks callbacks,
                            GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 44, settings, callbacks, failedListener);
    }

    @Override
    public void connect() {
        connect(new LegacyClientCallbackAdapter());
    }

    @Override
    public void clearSession() {
        accountAccessor = null;
    }

    @Override
    public void requestSignIn(SignInCallbacks callbacks) {
        callbacks.onSignInComplete(new ConnectionResult(ConnectionResult.SIGN_IN_FAILED));
    }

    @Override
    public void setAccountAccessor(IAccountAccessor accountAccessor, boolean callOnAllState) {
        this.accountAccessor = accountAccessor;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // The binder is handed back wrapped as it is, whereas the real client turns it into the
        // typed sign-in service interface.
        return () -> binder;
    }
}
