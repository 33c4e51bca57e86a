package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.collection.ArrayMap;

public final class MetadataBuilder {

    public final Bundle bundle;

    public MetadataBuilder() {
        this.bundle = new Bundle();
    }

    public final void putBitmap(String key, Bitmap bitmap) {
        ArrayMap<String, Integer> keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        // Keys found in MediaMetadataCompat.METADATA_KEYS_TYPE must be registered as type 2 to take
        // a Bitmap; unknown keys are accepted without a check.
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 2) {
            throw new IllegalArgumentException(ComposeHelper.concatThreeStrings("The ", key, " key cannot be used to put a Bitmap"));
        }
        this.bundle.putParcelable(key, bitmap);
    }

    public final void putString(String key, String value) {
        ArrayMap<String, Integer> keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        // Registered keys must be type 1 to take a String. The value is stored as a CharSequence.
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 1) {
            throw new IllegalArgumentException(ComposeHelper.concatThreeStrings("The ", key, " key cannot be used to put a String"));
        }
        this.bundle.putCharSequence(key, value);
    }

    public MetadataBuilder(MediaMetadataCompat mediaMetadataCompat) {
        // Copies the source bundle, so later puts do not change mediaMetadataCompat; the session's
        // class loader is then set on the copy.
        Bundle bundle = new Bundle(mediaMetadataCompat.getBundle());
        this.bundle = bundle;
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
