// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc.util;

/** A failed authorization or token request, with the server's error and its description. */
public class AuthorizationException extends Exception {
    public final String error;
    public final String errorDescription;

    public AuthorizationException(String error, String errorDescription, Throwable cause) {
        super(errorDescription != null ? errorDescription : error, cause);
        this.error = error;
        this.errorDescription = errorDescription;
    }
}
