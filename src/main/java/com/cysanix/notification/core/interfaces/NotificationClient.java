package com.cysanix.notification.core.interfaces;

import kotlin.jvm.functions.k;

import org.json.JSONException;

public interface NotificationClient {
    /**
     * Configures the client and any initial configuration required
     */
    void setup(kotlin.jvm.functions.a handler);

    /**
     * Add a function to be called when the user changes
     */
    void addOnUserChangedCallback(k handler);

    /**
     * Add a [DeepLink] handler
     */
    void registerDeepLinkHandler(k handler);

    /**
     * Add a [WebDeepLink] handler
     */
    void registerWebLink(k handler);

    /**
     * Add a tag with the given value.
     *
     * @throws JSONException
     */
    void addTag(String tag, String value, k callback) throws JSONException;
}
