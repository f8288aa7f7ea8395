package auth.signin;

import com.google.android.gms.common.api.Api;

/**
 * A Config options tag for {@link SignInApi#API}.
 */

public final class NoOptions implements Api.ApiOptions.Optional {
    /**
     * Stateless tag. One shared instance serves every client built for the API.
     */
    public static final auth.signin.NoOptions INSTANCE = new auth.signin.NoOptions();
}
