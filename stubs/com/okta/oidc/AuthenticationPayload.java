// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra query parameters for the authorization request. */
public class AuthenticationPayload {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public Map<String, String> getAdditionalParameters() {
        return parameters;
    }
}
