// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc;

/** How a sign-in or sign-out through the web client ended. */
public enum AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT,
    CANCELED,
    ERROR,
    EMAIL_VERIFICATION_AUTHENTICATED,
    EMAIL_VERIFICATION_UNAUTHENTICATED
}
