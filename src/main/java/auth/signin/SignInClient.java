/*
 * Extends Api.Client with sign-in operations. requestSignIn reports its outcome through the given
 * SignInCallbacks rather than a return value.
 */
package auth.signin;

import auth.signin.internal.SignInCallbacks;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInClient extends Api.Client {

    void connect();

    void clearSession();

    void requestSignIn(SignInCallbacks requestSignInResponseCallback);

    void setAccountAccessor(IAccountAccessor accountAccessor, boolean callOnAllState);
}
