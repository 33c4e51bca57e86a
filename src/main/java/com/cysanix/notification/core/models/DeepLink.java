package com.cysanix.notification.core.models;

import android.net.Uri;
import android.os.Parcelable;

public abstract class DeepLink implements Parcelable {
    /**
     * Reads an app link such as "scheme://key/value": the host is the key the link is registered
     * under, and the rest of the path, if any, its value. Null for an empty text or one without a
     * host.
     */
    public static AppDeepLink parse(String link) {
        if (link == null || link.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(link);
        String key = uri.getHost();
        if (key == null || key.isEmpty()) {
            return null;
        }
        String path = uri.getPath();
        String value = (path == null || path.length() <= 1) ? null : path.substring(1);
        return new AppDeepLink(link, key, value);
    }

    /**
     * Each link type gives the text it was built from.
     */
    abstract public String getString();
}
