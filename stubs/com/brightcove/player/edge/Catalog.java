// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.edge;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks videos up in an account's catalog through the Brightcove Playback API: an HTTP GET of
 * {base URL}/accounts/{account}/videos/{id} that carries the policy key, answered with the video's
 * JSON. The answer reaches the listener on the HTTP client's thread. The base URL is the setting
 * brightcove_catalog_base_url (a string resource of the player view's app, pointing at the local
 * backend's media service), else DEFAULT_EDGE_BASE_URL.
 */
public class Catalog {
    /** The Playback API the catalogs ask unless they are built with another base URL. */
    public static String DEFAULT_EDGE_BASE_URL = "https://edge.api.brightcove.com/playback/v1";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String baseUrl;
    private final String accountId;
    private final String policy;

    Catalog(String baseUrl, String accountId, String policy) {
        this.baseUrl = baseUrl;
        this.accountId = accountId;
        this.policy = policy;
    }

    public void findVideoByID(String videoId, final VideoListener listener) {
        Request request = new Request.Builder()
                .url(baseUrl + "/accounts/" + accountId + "/videos/" + videoId)
                .header("Accept", "application/json;pk=" + policy)
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        listener.onError("HTTP " + response.code() + ": " + text);
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    listener.onVideo(new Video(json.getString("id"), json.optString("name"), json.optLong("duration"), json.optString("poster")));
                } catch (IOException | JSONException e) {
                    listener.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** The name of the base URL setting among the app's string resources. */
    public static final String BASE_URL_SETTING = "brightcove_catalog_base_url";

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy = "";

        /** The emitter is the player's; the lookups answer through their listener instead. */
        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            Context context = eventEmitter == null ? null : eventEmitter.getContext();
            int setting = context == null ? 0 : context.getResources().getIdentifier(BASE_URL_SETTING, "string", context.getPackageName());
            return new Catalog(setting == 0 ? DEFAULT_EDGE_BASE_URL : context.getString(setting), accountId, policy);
        }
    }
}
