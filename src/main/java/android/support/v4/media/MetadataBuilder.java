package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.session.m0;

import androidx.collection.k;

public final class MetadataBuilder {

    public final Bundle bundle;

    public MetadataBuilder() {
        this.bundle = new Bundle();
    }

    public final void putBitmap(String key, Bitmap bitmap) {
        k keyTypes = MediaMetadataCompat.f;
        // Keys found in MediaMetadataCompat.f must be registered as type 2 to take a Bitmap;
        // unknown keys are accepted without a check.
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 2) {
            throw new IllegalArgumentException(ComposeHelper.concatThreeStrings("The ", key, " key cannot be used to put a Bitmap"));
        }
        this.bundle.putParcelable(key, bitmap);
    }

    public final void putString(String key, String value) {
        k keyTypes = MediaMetadataCompat.f;
        // Registered keys must be type 1 to take a String. The value is stored as a CharSequence.
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 1) {
            throw new IllegalArgumentException(ComposeHelper.concatThreeStrings("The ", key, " key cannot be used to put a String"));
        }
        this.bundle.putCharSequence(key, value);
    }

    public MetadataBuilder(MediaMetadataCompat mediaMetadataCompat) {
        // Copies the source bundle, so later puts do not change mediaMetadataCompat; m0.a is then
        // applied to the copy.
        Bundle bundle = new Bundle(mediaMetadataCompat.a);
        this.bundle = bundle;
        m0.a(bundle);
    }
}
