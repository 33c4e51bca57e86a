/*
 * Bridges an Okta OIDC token request to an RxJava Single of the ID token string. Unlike the
 * access-token callback, a missing token or an auth error fails the Single with a plain Exception.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

public final class IdTokenCallback implements RequestCallback<Tokens, AuthorizationException> {
    public final io.reactivex.SingleEmitter emitter;

    public IdTokenCallback(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.okta.oidc.RequestCallback
    public final void onSuccess(Tokens result) {
        Preconditions.checkNotNullParameter(result, "result");
        String idToken = result.getIdToken();
        io.reactivex.SingleEmitter emitter = this.emitter;
        if (idToken != null) {
            emitter.onSuccess(idToken);
            return;
        }
        // The Exception has no message or cause, so subscribers cannot tell a missing token from
        // an auth failure.
        emitter.onError(new Exception());
    }

    @Override // com.okta.oidc.RequestCallback
    public final void onError(String str, AuthorizationException authorizationException) {
        timber.log.c.a.c(authorizationException);
        this.emitter.onError(new Exception());
    }
}
