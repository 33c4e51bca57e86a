package uk.co.taldavo.thehundred.common;

import android.app.Activity;

import com.belralin.icutils.utils.CallbackAdapter;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.clients.web.WebAuthClient;

import kotlin.jvm.functions.Function0;
import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.features.main.ActionReference;
import uk.co.taldavo.thehundred.features.main.HiltInjectableActivity;

/**
 * The Okta client and the result subject are static and shared. initialize must run before
 * getClient or registerCallback2 is used, or they fail.
 */
public final class AppInitializer {
    public static WebAuthClient client;
    public static final AppInitializer INSTANCE = new AppInitializer();
    public static final io.reactivex.subjects.d authResultSubject = new io.reactivex.subjects.d();

    public static io.reactivex.internal.operators.single.g buildAuthSingle() {
        io.sentry.transport.c source = new io.sentry.transport.c(6);
        return new io.reactivex.internal.operators.single.b(source, 0)
                .d(io.reactivex.schedulers.e.c);
    }

    public static io.reactivex.internal.operators.single.h buildAuthPipeline() {
        io.reactivex.internal.operators.single.g single = AppInitializer.buildAuthSingle();
        kotlin.sequences.m mapper = kotlin.sequences.m.Q;
        return new io.reactivex.internal.operators.single.h(
                new io.reactivex.internal.operators.single.e(1, single, new CallbackAdapter(9, mapper)
                ), new androidx.core.splashscreen.a(2));
    }

    public static io.reactivex.internal.operators.single.e buildDelayedSingle() {
        io.sentry.transport.c source = new io.sentry.transport.c(5);
        io.reactivex.internal.operators.single.g single = new
                io.reactivex.internal.operators.single.b(source, 0)
                .d(io.reactivex.schedulers.e.c);
        kotlin.sequences.m mapper = kotlin.sequences.m.R;
        return new io.reactivex.internal.operators.single.e(1, single, new CallbackAdapter(10, mapper));
    }

    /**
     * Fails through throwUninitialized when initialize has not yet set the client.
     */
    public static WebAuthClient getClient() {
        WebAuthClient webAuthClient = client;
        if (webAuthClient == null) {
            Preconditions.throwUninitialized("client");
            throw null;
        }
        return webAuthClient;
    }

    // Bit 2 of defaults selects the default onAuthorized callback, bit 4 the default onSignedOut callback.
    public static void registerCallback2(AppInitializer appInitializer, Activity activity, Function0 onAuthorized, ActionReference onSignedOut, int defaults) {
        // Example: defaults 6 (2|4) replaces both passed callbacks with the defaults, while
        // defaults 4 keeps the given onAuthorized and replaces only onSignedOut.
        Function0 authorized = (defaults & 2) != 0 ? kotlinx.serialization.json.o.j : onAuthorized;
        Function0 signedOut = (defaults & 4) != 0 ? kotlinx.serialization.json.o.o : onSignedOut;
        OktaSignInCallback oktaSignInCallback = new OktaSignInCallback(signedOut, authorized);
        AppInitializer.getClient().registerCallback(oktaSignInCallback, activity);
    }

    /**
     * Reads the discovery, redirect and end-session URIs from the given activity's string
     * resources, then stores the new client in the static field.
     */
    public final void initialize(Activity activity) {
        Preconditions.checkParameterNotNull(activity, "activity");
        OIDCConfig oIDCConfig = new OIDCConfig.Builder()
                .clientId("YOUR_OKTA_CLIENT_ID")
                .discoveryUri(activity.getString(R.string.okta_discovery_uri))
                .redirectUri(activity.getString(R.string.okta_redirect_uri))
                .endSessionRedirectUri(activity.getString(R.string.okta_end_session_uri))
                .scopes("openid", "profile", "offline_access", "email")
                .create();
        WebAuthClient webAuthClient = new Okta.WebAuthBuilder()
                .withConfig(oIDCConfig)
                .withContext(activity)
                .browserMatchAll(true)
                .setRequireHardwareBackedKeyStore(false)
                .create();
        Preconditions.checkExpressionNotNull(webAuthClient, "create(...)");
        client = webAuthClient;
        // Passing 6 selects both default callbacks, so the null arguments are never read.
        registerCallback2(this, activity, null, null, 6);
    }

    public final void signIn2(HiltInjectableActivity hiltInjectableActivity, Function0 onAuthorized) {
        // Without a client this logs and emits ResumeEvent instead of throwing, so subscribers
        // still receive a result.
        if (client != null) {
            // The callback is registered before signIn so this sign-in's result reaches the
            // caller's onAuthorized. Sign-out uses the default callback.
            registerCallback2(this, hiltInjectableActivity, onAuthorized, null, 4);
            getClient().signIn(hiltInjectableActivity, null);
        } else {
            timber.log.c.a.b("Okta web client is not initialized");
            ResumeEvent resumeEvent = ResumeEvent.INSTANCE;
            authResultSubject.a(resumeEvent);
        }
    }
}
