/*
 * Receives the result of an Okta web sign-in or sign-out, publishes a matching event on
 * AppInitializer's shared authResultSubject and then runs the caller's callback for that outcome.
 * A cancel and most errors publish ResumeEvent, and an error reporting that no browser is
 * compatible publishes ItemChangeListener. A SIGNED_OUT result clears the session and publishes
 * ReloadEvent, and an AUTHORIZED result publishes BackEvent.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.util.AuthorizationException;

import kotlin.jvm.functions.Function0;

public final class OktaSignInCallback implements ResultCallback {
    /**
     * Invoked without a null check; the shown callers in AppInitializer pass a no-op when no
     * callback is given.
     */
    public final Function0 onSignedOut;
    public final Function0 onAuthorized;

    public OktaSignInCallback(Function0 onSignedOut, Function0 onAuthorized) {
        this.onSignedOut = onSignedOut;
        this.onAuthorized = onAuthorized;
    }

    @Override
    public final void onCancel() {
        AppInitializer appInitializer = AppInitializer.INSTANCE;
        ResumeEvent resumeEvent = ResumeEvent.INSTANCE;
        AppInitializer.authResultSubject.onNext(resumeEvent);
    }

    @Override
    public final void onError(String s, Exception exception) {
        AuthorizationException authException = (AuthorizationException) exception;
        timber.log.c.a.c(authException);
        // Only the exact description "No compatible browser found" selects ItemChangeListener; a
        // null exception or any other text gives ResumeEvent.
        AuthResult authResult = Preconditions.areEqual(authException != null ? authException.errorDescription : null, "No compatible browser found") ?
                ItemChangeListener.INSTANCE : ResumeEvent.INSTANCE;
        AppInitializer.authResultSubject.onNext(authResult);
    }

    @Override
    public final void onSuccess(Object object) {
        AuthorizationStatus authorizationStatus = (AuthorizationStatus) object;
        Preconditions.checkParameterNotNull(authorizationStatus, "result");
        // The session is cleared before ReloadEvent is published, and the callback runs only after
        // that.
        if (authorizationStatus == AuthorizationStatus.SIGNED_OUT) {
            AppInitializer appInitializer = AppInitializer.INSTANCE;
            AppInitializer.getClient().getSessionClient().clear();
            ReloadEvent reloadEvent = ReloadEvent.INSTANCE;
            AppInitializer.authResultSubject.onNext(reloadEvent);
            Function0 callback = this.onSignedOut;
            callback.invoke();
        }

        // Here BackEvent is published before onAuthorized runs; any status other than SIGNED_OUT
        // or AUTHORIZED publishes nothing and runs no callback.
        if (authorizationStatus == AuthorizationStatus.AUTHORIZED) {
            AppInitializer appInitializer = AppInitializer.INSTANCE;
            BackEvent backEvent = BackEvent.INSTANCE;
            AppInitializer.authResultSubject.onNext(backEvent);
            Function0 callback = this.onAuthorized;
            callback.invoke();
        }
    }
}
