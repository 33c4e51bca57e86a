/*
 * Assembles the JSON custom data that goes to a cast receiver for one video, from the account,
 * auth, analytics and player settings gathered by the nested Builder. The Builder is the only way
 * to make an instance, and build hands it to the private constructor, which copies its fields.
 * getCustomData chooses between catalog parameters and a DRM keySystems section, serializes a
 * CastVideo with Gson and then adds optional keys. Each call also replaces the stored tracks map,
 * so getTracks reflects the last video processed.
 */
package com.brightcove.cast.model;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.brightcove.player.model.Video;
import com.brightcove.player.util.Objects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom data to be passed to the Brightcove receiver.
 */
public class BrightcoveCastCustomData implements CustomData {

    /**
     * serializeNulls makes Gson write null fields as JSON nulls rather than drop them, so a
     * CastVideo built without catalog parameters still carries that field, set to null.
     */
    private static final Gson GSON_PARSER = new GsonBuilder()
            .serializeNulls()
            .create();

    private static final String JSON_KEY_KEY_SYSTEMS = "keySystems";

    private static final String JSON_KEY_LICENSE_URL = "url";

    private static final String JSON_PLAYER_URL = "playerUrl";

    private static final String JSON_WATERMARKING_TOKEN = "watermarkingToken";

    private static final String TAG = BrightcoveCastCustomData.class.getSimpleName();

    /**
     * Used only by getCustomData, to read ANDROID_ID when no user id was set.
     */
    private Context mContext;

    private String mAccountId;

    private String mPolicyKey;

    private String mUserId;

    private String mApplicationId;

    private String mBrightcoveAuthorizationToken;

    /**
     * Set from the Builder, but getCustomData overwrites it with a fresh map on every call before
     * it is read.
     */
    private Map<String, String> mTracks;

    private String mAdConfigId;

    private String playerUrl;

    private String watermarkingToken;

    /**
     * Each field is assigned directly, so the tracks map is the same instance the Builder held,
     * not a copy.
     */
    private BrightcoveCastCustomData(Builder builder) {
        mContext = builder.context;
        mAccountId = builder.accountId;
        mPolicyKey = builder.policyKey;
        mUserId = builder.userId;
        mApplicationId = builder.applicationId;
        mBrightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
        mAdConfigId = builder.adConfigId;
        mTracks = builder.selectedTextAndAudioLanguages;
        playerUrl = builder.playerUrl;
        watermarkingToken = builder.watermarkingToken;
    }

    public JSONObject buildDrmCallbackUrlJson(Video video) {
        Object remoteUrlValue = video.getProperties().get("defaultUrl");
        JSONObject keySystemsJson = null;

        if (remoteUrlValue instanceof String) {
            String remoteUrl = (String) remoteUrlValue;
            if (!TextUtils.isEmpty(remoteUrl)) {
                // If a putOpt throws, the exception is swallowed and the method returns what
                // keySystemsJson held at that point: null when the first putOpt failed, an empty
                // object when the second did.
                try {
                    // Builds { "com.widevine.alpha": { "url": <license URL> } }.
                    JSONObject remoteUrlJson = new JSONObject();
                    remoteUrlJson.putOpt(JSON_KEY_LICENSE_URL, remoteUrl);

                    keySystemsJson = new JSONObject();
                    keySystemsJson.putOpt("com.widevine.alpha", remoteUrlJson);
                } catch (JSONException e) {
                    // Do nothing.
                }
            } else {
                Log.e(TAG, "Remote license URL was null. Not creating a keySystems JSON object.");
            }
        }

        return keySystemsJson;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getAdConfigId() {
        return mAdConfigId;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getBrightcoveAuthorizationToken() {
        return mBrightcoveAuthorizationToken;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Video id "123" with policy key "pk" yields catalog parameters and no keySystems key. With
     * both policy key and token empty, the catalog field is null and keySystems comes from the
     * video's "defaultUrl". A non-empty playerUrl is added in either case.
     */
    @Override
    public JSONObject getCustomData(Video video) throws JSONException {
        CatalogParams catalogParams = null;
        JSONObject keySystemsSection = null;

        // Catalog parameters need a non-empty video id and at least one of policy key or
        // authorization token; an id alone is not enough.
        if (!TextUtils.isEmpty(video.getId()) && (!TextUtils.isEmpty(getPolicyKey()) || !TextUtils.isEmpty(getBrightcoveAuthorizationToken()))) {
            // Only a non-empty watermarking token selects the six-argument CatalogParams;
            // otherwise the token is not passed at all.
            if (!TextUtils.isEmpty(getWatermarkingToken())) {
                catalogParams = new CatalogParams(
                        getPolicyKey(),
                        video.getId(),
                        CatalogParams.AssetType.VIDEO,
                        getBrightcoveAuthorizationToken(),
                        getAdConfigId(),
                        getWatermarkingToken());
            } else {
                catalogParams = new CatalogParams(
                        getPolicyKey(),
                        video.getId(),
                        CatalogParams.AssetType.VIDEO,
                        getBrightcoveAuthorizationToken(),
                        getAdConfigId());
            }
        }

        // Only null triggers the ANDROID_ID fallback; an empty user id is sent as is. This read
        // needs a non-null context, which Builder(Context) supplies.
        String advertiserId = getUserId();
        if (advertiserId == null) {
            advertiserId = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        AnalyticsParams analyticsParams = new AnalyticsParams(advertiserId, getApplicationId());

        // The map is rebuilt from the video's properties on each call, replacing any map given
        // through setSelectedTextAndAudioLanguages. A property that is present but not a String
        // makes the cast below throw ClassCastException.
        Map<String, String> tracks = new HashMap<String, String>();

        if (video.getProperties().containsKey("selectedTextTrackLabel")) {
            tracks.put("text", (String) video.getProperties().get("selectedTextTrackLabel"));
        }
        if (video.getProperties().containsKey("selectedAudioTrack")) {
            tracks.put("audio", (String) video.getProperties().get("selectedAudioTrack"));
        }
        mTracks = tracks;

        CastVideo castVideo;

        // The two branches differ only in catalog parameters versus the DRM keySystems section;
        // the two never appear together.
        if (catalogParams != null) {
            castVideo = new CastVideo(getAccountId(), catalogParams, analyticsParams, getTracks());
        } else {
            castVideo = new CastVideo(getAccountId(), null, analyticsParams, getTracks());
            keySystemsSection = buildDrmCallbackUrlJson(video);
        }
        // The Gson string is parsed back into a JSONObject so that keySystems and playerUrl can be
        // added with org.json.
        JSONObject result = new JSONObject(GSON_PARSER.toJson(castVideo));

        if (keySystemsSection != null) {
            result.putOpt(JSON_KEY_KEY_SYSTEMS, keySystemsSection);
        }

        if (!TextUtils.isEmpty(getPlayerUrl())) {
            result.putOpt(JSON_PLAYER_URL, getPlayerUrl());
        }

        return result;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public String getPolicyKey() {
        return mPolicyKey;
    }

    public Map<String, String> getTracks() {
        return mTracks;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getWatermarkingToken() {
        return watermarkingToken;
    }

    public static class Builder {

        private Context context;

        private String accountId;

        private String policyKey;

        private String userId;

        private String applicationId;

        private String brightcoveAuthorizationToken;

        private Map<String, String> selectedTextAndAudioLanguages;

        private String adConfigId;

        private String playerUrl;

        private String watermarkingToken;

        /**
         * Stores the application context rather than the one passed in; only this constructor
         * checks for null.
         */
        public Builder(Context context) {
            Objects.requireNonNull(context, "Context cannot be null");
            this.context = context.getApplicationContext();
        }

        /**
         * Copies every field by reference, including the tracks map, which holds whatever the last
         * getCustomData call stored.
         */
        public Builder(BrightcoveCastCustomData customData) {
            context = customData.getContext();
            accountId = customData.getAccountId();
            policyKey = customData.getPolicyKey();
            userId = customData.getUserId();
            applicationId = customData.getApplicationId();
            brightcoveAuthorizationToken = customData.getBrightcoveAuthorizationToken();
            selectedTextAndAudioLanguages = customData.getTracks();
            adConfigId = customData.getAdConfigId();
            playerUrl = customData.getPlayerUrl();
            watermarkingToken = customData.getWatermarkingToken();
        }

        /**
         * No field is validated here; everything except the context may still be null when build
         * runs.
         */
        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setAdConfigId(String adConfigId) {
            this.adConfigId = adConfigId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setBrightcoveAuthorizationToken(String brightcoveAuthorizationToken) {
            this.brightcoveAuthorizationToken = brightcoveAuthorizationToken;
            return this;
        }

        /**
         * Sets the player URL that is sent to the receiver in the custom data.
         *
         * @param playerUrl A String with the URL to be used by the receiver.
         * @return This same Builder instance.
         */
        public Builder setPlayerUrl(String playerUrl) {
            this.playerUrl = playerUrl;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        /**
         * The map is kept by reference, and getCustomData replaces it on the built object before
         * use.
         */
        public Builder setSelectedTextAndAudioLanguages(Map<String, String> selectedTextAndAudioLanguages) {
            this.selectedTextAndAudioLanguages = selectedTextAndAudioLanguages;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setWatermarkingToken(String watermarkingToken) {
            this.watermarkingToken = watermarkingToken;
            return this;
        }
    }
}
