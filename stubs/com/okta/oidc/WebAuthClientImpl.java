// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The authorization code flow against the configured server, without a browser: the authorize
 * endpoint answers the sign-in with a redirect carrying a code, which the token endpoint exchanges
 * for tokens. Both endpoints sit under the discovery URI (v1/authorize, v1/token). Tokens are kept
 * in the app's private preferences until a sign-out or clear.
 */
final class WebAuthClientImpl implements WebAuthClient, SessionClient {
    private static final String PREFERENCES = "okta_session";
    private static final String KEY_ID_TOKEN = "id_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES_IN = "expires_in";

    private final OIDCConfig config;
    private final SharedPreferences session;
    private final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    WebAuthClientImpl(OIDCConfig config, Context context) {
        this.config = config;
        this.session = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity) {
        this.callback = callback;
    }

    @Override
    public void signIn(Activity activity, AuthenticationPayload payload) {
        // Runs the authorize and token requests on one worker thread, with no sign-in page, and
        // never calls onCancel. The Okta SDK shows the sign-in page in a browser and reports
        // onCancel when the user closes it.
        worker.execute(() -> {
            try {
                String code = authorize(payload);
                storeTokens(exchange(code));
                deliver(AuthorizationStatus.AUTHORIZED, null);
            } catch (AuthorizationException e) {
                deliver(null, e);
            }
        });
    }

    @Override
    public void signOutOfOkta(Activity activity) {
        // Clears the stored tokens and sends no end-session request. The Okta SDK ends the Okta
        // session through the end-session page in a browser.
        clear();
        deliver(AuthorizationStatus.SIGNED_OUT, null);
    }

    @Override
    public SessionClient getSessionClient() {
        return this;
    }

    @Override
    public void getTokens(RequestCallback<Tokens, AuthorizationException> callback) {
        Tokens tokens = storedTokens();
        if (tokens != null) {
            callback.onSuccess(tokens);
        } else {
            callback.onError("No tokens", new AuthorizationException("no_tokens", "Nobody is signed in", null));
        }
    }

    @Override
    public boolean isAuthenticated() {
        return storedTokens() != null;
    }

    @Override
    public void clear() {
        session.edit().clear().apply();
    }

    /**
     * Appends the path to the discovery URI, adding a slash when it has none. The Okta SDK instead
     * takes its endpoints from the discovery document it fetches.
     */
    private String endpoint(String path) {
        String base = config.getDiscoveryUri();
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** Asks the authorize endpoint for a code; the answer is a redirect to the app's redirect URI. */
    private String authorize(AuthenticationPayload payload) throws AuthorizationException {
        String state = UUID.randomUUID().toString();
        HttpUrl url = HttpUrl.parse(endpoint("v1/authorize"));
        if (url == null) {
            throw new AuthorizationException("invalid_request", "Bad discovery URI " + config.getDiscoveryUri(), null);
        }
        // Adds no PKCE code_challenge, and exchange sends no code_verifier, whereas the Okta SDK
        // uses PKCE on every code flow.
        HttpUrl.Builder builder = url.newBuilder()
                .addQueryParameter("client_id", config.getClientId())
                .addQueryParameter("response_type", "code")
                .addQueryParameter("scope", String.join(" ", config.getScopes()))
                .addQueryParameter("redirect_uri", config.getRedirectUri())
                .addQueryParameter("state", state);
        // The account the user signs in with on Okta's page, which the stand-in does not show: the
        // system property okta.login (an e-mail), else the server's first user.
        String login = System.getProperty("okta.login");
        if (login != null) {
            builder.addQueryParameter("login_hint", login);
        }
        if (payload != null) {
            for (Map.Entry<String, String> parameter : payload.getAdditionalParameters().entrySet()) {
                builder.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        try (Response response = http.newCall(new Request.Builder().url(builder.build()).get().build()).execute()) {
            String location = response.header("Location");
            if (!response.isRedirect() || location == null) {
                throw new AuthorizationException("access_denied", "Sign-in refused (HTTP " + response.code() + ")", null);
            }
            Uri redirect = Uri.parse(location);
            String error = redirect.getQueryParameter("error");
            if (error != null) {
                throw new AuthorizationException(error, redirect.getQueryParameter("error_description"), null);
            }
            if (!state.equals(redirect.getQueryParameter("state")) || redirect.getQueryParameter("code") == null) {
                throw new AuthorizationException("invalid_request", "The redirect carries no code for this sign-in", null);
            }
            return redirect.getQueryParameter("code");
        } catch (IOException e) {
            throw new AuthorizationException("network_error", e.getMessage(), e);
        }
    }

    /** Exchanges the code at the token endpoint. */
    private Tokens exchange(String code) throws AuthorizationException {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", config.getRedirectUri())
                .add("client_id", config.getClientId())
                .build();
        Request request = new Request.Builder().url(endpoint("v1/token")).post(body).build();
        try (Response response = http.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (!response.isSuccessful() || !json.has(KEY_ACCESS_TOKEN)) {
                throw new AuthorizationException(json.optString("error", "invalid_grant"),
                        json.optString("error_description", "Token request failed (HTTP " + response.code() + ")"), null);
            }
            return new Tokens(json.optString(KEY_ID_TOKEN, null), json.getString(KEY_ACCESS_TOKEN),
                    json.optString(KEY_REFRESH_TOKEN, null), json.optInt(KEY_EXPIRES_IN, 0));
        } catch (IOException | org.json.JSONException e) {
            throw new AuthorizationException("network_error", e.getMessage(), e);
        }
    }

    private void storeTokens(Tokens tokens) {
        // Stores the tokens as plain strings, whereas the Okta SDK encrypts them before they reach
        // its storage.
        session.edit()
                .putString(KEY_ID_TOKEN, tokens.getIdToken())
                .putString(KEY_ACCESS_TOKEN, tokens.getAccessToken())
                .putString(KEY_REFRESH_TOKEN, tokens.getRefreshToken())
                .putInt(KEY_EXPIRES_IN, tokens.getExpiresIn())
                .apply();
    }

    private Tokens storedTokens() {
        String accessToken = session.getString(KEY_ACCESS_TOKEN, null);
        if (accessToken == null) {
            return null;
        }
        return new Tokens(session.getString(KEY_ID_TOKEN, null), accessToken,
                session.getString(KEY_REFRESH_TOKEN, null), session.getInt(KEY_EXPIRES_IN, 0));
    }

    /** Hands the outcome to the registered callback on the main thread. */
    private void deliver(AuthorizationStatus status, AuthorizationException error) {
        main.post(() -> {
            ResultCallback<AuthorizationStatus, AuthorizationException> target = callback;
            if (target == null) {
                return;
            }
            if (error != null) {
                target.onError(error.getMessage(), error);
            } else {
                target.onSuccess(status);
            }
        });
    }
}
