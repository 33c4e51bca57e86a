// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

/** The signed-in user's session: the tokens the last sign-in obtained. */
public interface SessionClient {
    /** Hands over the stored tokens, or an error when nobody is signed in. */
    void getTokens(RequestCallback<Tokens, AuthorizationException> callback);

    boolean isAuthenticated();

    /** Forgets the stored tokens. */
    void clear();
}
