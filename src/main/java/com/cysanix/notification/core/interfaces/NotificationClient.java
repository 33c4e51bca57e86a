package com.cysanix.notification.core.interfaces;

import com.cysanix.notification.core.models.DeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public interface NotificationClient {
    /**
     * Configures the client and any initial configuration required
     */
    void setup(Function0<Unit> handler);

    /**
     * Add a function to be called when the user changes
     */
    void addOnUserChangedCallback(Function1<String, Unit> handler);

    /**
     * Add a [DeepLink] handler
     */
    void registerDeepLinkHandler(Function1<DeepLink, Boolean> handler);

    /**
     * Add a [WebDeepLink] handler
     */
    void registerWebLink(Function1<String, Unit> handler);

    /**
     * Add a tag with the given value.
     *
     * @throws JSONException
     */
    void addTag(String tag, String value, Function1<Boolean, Unit> callback) throws JSONException;
}
