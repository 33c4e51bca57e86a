// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

/** Signs the user in and out through the authorization server. */
public interface WebAuthClient {
    /** The callback that receives the outcome of sign-ins and sign-outs started from activity. */
    void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity);

    /** Signs the user in; the registered callback gets AUTHORIZED or the error. */
    void signIn(Activity activity, AuthenticationPayload payload);

    /** Ends the user's session; the registered callback gets SIGNED_OUT. */
    void signOutOfOkta(Activity activity);

    SessionClient getSessionClient();
}
