/*
 * Declares the public and internal sign-in API descriptors, each pairing a ClientKey with a client
 * builder. Only the public one is kept in a field.
 */
package auth.signin;

import auth.signin.internal.SignInClientImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ShowFirstParty;

public final class SignInApi {
    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    @ShowFirstParty
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    /**
     * The builder behind API, so clients obtained through API are SignInClientImpl instances.
     */
    public static final Api.AbstractClientBuilder<SignInClientImpl, NoOptions> CLIENT_BUILDER = new SignInClientBuilder();
    public static final Api.AbstractClientBuilder<SignInClientImpl, Api.ApiOptions.NoOptions> INTERNAL_CLIENT_BUILDER = new InternalSignInClientBuilder();

    public static final Api<NoOptions> API;

    static {
        Scope PROFILE_SCOPE = new Scope("profile");
        Scope EMAIL_SCOPE = new Scope("email");
        // Field initializers run before this block in textual order, so CLIENT_BUILDER and
        // CLIENT_KEY are already non-null here.
        API = new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
        new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
    }
}
