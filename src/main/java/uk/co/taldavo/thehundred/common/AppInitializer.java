package uk.co.taldavo.thehundred.common;

import android.app.Activity;

import com.auth0.android.jwt.JWT;
import com.belralin.icutils.utils.TextHolder;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.clients.web.WebAuthClient;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uk.co.taldavo.thehundred.R;

/**
 * The Okta client and the result subject are static and shared. initialize must run before
 * getClient or registerCallback2 is used, or they fail.
 */
public final class AppInitializer {
    public static WebAuthClient client;
    public static final AppInitializer INSTANCE = new AppInitializer();
    public static final BehaviorSubject<BaseEvent> authResultSubject = BehaviorSubject.create();

    public static Single<String> buildAuthSingle() {
        return Single.<String>create(emitter -> getClient().getSessionClient().getTokens(new IdTokenCallback(emitter)))
                .subscribeOn(Schedulers.io());
    }

    public static Single<OktaUserDetails> buildAuthPipeline() {
        Single<String> single = AppInitializer.buildAuthSingle();
        return single.map(AppInitializer::userDetails)
                .onErrorReturn(error -> new OktaUserDetails(null, null, null, null, false));
    }

    public static Single<Boolean> buildDelayedSingle() {
        Single<TextHolder> single = Single.<TextHolder>create(emitter -> getClient().getSessionClient().getTokens(new AccessTokenCallback(emitter)))
                .subscribeOn(Schedulers.io());
        return single.map(holder -> holder.value != null);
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
    public static void registerCallback2(AppInitializer appInitializer, Activity activity, Function0 onAuthorized, Function0 onSignedOut, int defaults) {
        // Example: defaults 6 (2|4) replaces both passed callbacks with the defaults, while
        // defaults 4 keeps the given onAuthorized and replaces only onSignedOut.
        Function0 authorized = (defaults & 2) != 0 ? NO_ACTION : onAuthorized;
        Function0 signedOut = (defaults & 4) != 0 ? NO_ACTION : onSignedOut;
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

    public final void signIn2(Activity hiltInjectableActivity, Function0 onAuthorized) {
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
            authResultSubject.onNext(resumeEvent);
        }
    }

    /** The default callback: nothing more to do after the sign-in or sign-out itself. */
    private static final Function0<Unit> NO_ACTION = () -> Unit.INSTANCE;

    /**
     * The signed-in user as the id token's claims describe them: subject, email, given and family
     * name.
     */
    private static OktaUserDetails userDetails(String idToken) {
        JWT jwt = new JWT(idToken);
        return new OktaUserDetails(jwt.getSubject(), jwt.getClaim("email").asString(),
                jwt.getClaim("given_name").asString(), jwt.getClaim("family_name").asString(), true);
    }

    // The names the screens use for the members above.

    /** The sign-in and sign-out results, as they happen. */
    public static final BehaviorSubject<BaseEvent> events = authResultSubject;

    /** The last sign-in or sign-out result, replayed to each new subscriber. */
    public static final BehaviorSubject<BaseEvent> stateSubject = authResultSubject;

    /** Each activity that can start a sign-in builds the client with itself on creation. */
    public static void setup(Activity activity) {
        INSTANCE.initialize(activity);
    }

    public static void attach(Activity activity) {
        INSTANCE.initialize(activity);
    }

    public static void runExternalInitializations(Activity activity) {
        INSTANCE.initialize(activity);
    }

    public static WebAuthClient get() {
        return getClient();
    }

    public static WebAuthClient fanscoreClient() {
        return getClient();
    }

    /** Whether the session holds an access token. */
    public static Single<Boolean> isLoggedIn() {
        return buildDelayedSingle();
    }

    /** The signed-in user's details, or logged-out empty details. */
    public static Single<OktaUserDetails> loadUserDetails() {
        return buildAuthPipeline();
    }

    /** Starts a sign-in from the app's login button; onAuthorized runs once it succeeds. */
    public static void launchWithCallback(Activity activity, Function0 onAuthorized) {
        INSTANCE.signIn2(activity, onAuthorized);
    }
}
