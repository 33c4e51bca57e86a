/*
 * Static pass-throughs to the platform MediaDescription media URI getter and its Builder's setter,
 * forwarding arguments unchanged.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionHelper {
    public static Uri getMediaUri(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
