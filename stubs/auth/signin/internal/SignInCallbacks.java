// Stand-in for the sign-in service's callbacks: the outcome of a sign-in request.
package auth.signin.internal;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacks {
    void onSignInComplete(ConnectionResult result);
}
