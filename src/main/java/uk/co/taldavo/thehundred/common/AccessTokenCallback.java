/*
 * Bridges an Okta OIDC token request to an RxJava Single. A successful result emits the access
 * token wrapped in a TextHolder, while a missing token and an auth error both emit
 * TextHolder(null), so the Single never ends in an error.
 */
package uk.co.taldavo.thehundred.common;

import com.belralin.icutils.utils.TextHolder;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

public final class AccessTokenCallback implements RequestCallback<Tokens, AuthorizationException> {
    public final io.reactivex.SingleEmitter emitter;

    public AccessTokenCallback(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.okta.oidc.RequestCallback
    public final void onSuccess(Tokens result) {
        Preconditions.checkNotNullParameter(result, "result");
        String accessToken = result.getAccessToken();
        // unit stays null unless the token branch below runs, which lets the following check emit
        // the empty holder exactly once.
        kotlin.Unit unit = null;
        if (accessToken != null) {
            io.reactivex.SingleEmitter emitter = this.emitter;
            emitter.onSuccess(new TextHolder(accessToken));
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit == null) {
            this.emitter.onSuccess(new TextHolder(null));
        }
    }

    @Override // com.okta.oidc.RequestCallback
    public final void onError(String str, AuthorizationException authorizationException) {
        timber.log.c.a.c(authorizationException);
        // The error is only logged, so subscribers receive an empty holder instead of an error
        // signal.
        this.emitter.onSuccess(new TextHolder(null));
    }
}
