package com.cysanix.bridge.ui.compose.gallery;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import androidx.compose.foundation.s;
import androidx.compose.foundation.text.g1;
import androidx.core.view.s1;
import androidx.core.view.t1;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import java.util.ArrayList;

import kotlin.collections.r;
import kotlin.jvm.functions.o;

/**
 * Full-screen gallery screen; subclasses supply the theme and wrapper through renderContent.
 */
public abstract class GalleryActivity extends androidx.activity.i {

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Window window = getWindow();
        // Drawing behind system bars is set per API level: one helper from API 30 upward, another
        // below.
        if (Build.VERSION.SDK_INT >= 30) {
            t1.a(window, false);
        }
        else {
            s1.a(window, false);
        }
        final Parcelable parcelableExtra = this.getIntent().getParcelableExtra("GALLERY_ITEM_KEY");
        // The gallery item extra is mandatory; launching without it ends onCreate with an
        // exception.
        if (parcelableExtra == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final GalleryItem galleryItem = (GalleryItem)parcelableExtra;
        final String id = galleryItem.id;
        final String title = galleryItem.title;
        final String clientId = galleryItem.clientId;
        final ContentBlock.GalleryBlock.GalleryType preview = ContentBlock.GalleryBlock.GalleryType.PREVIEW;
        final Iterable iterable = galleryItem.images;
        // Turn each parcelled image into an image block owned by the gallery's client
        final ArrayList<ContentBlock.ImageBlock> collection = new ArrayList<>(r.O0(iterable, 10));
        for (final GalleryImage galleryImage : (Iterable<GalleryImage>) iterable) {
            collection.add(new ContentBlock.ImageBlock(galleryImage.id, galleryItem.clientId, galleryImage.title, galleryImage.caption, galleryImage.imageUrl, galleryImage.thumbnailUrl, galleryImage.link, galleryImage.deepLink, false, null));
        }
        // The block is always built as a PREVIEW gallery, whatever kind of gallery the item came
        // from.
        final ContentBlock.GalleryBlock block = new ContentBlock.GalleryBlock(id, clientId, collection, title, preview, null);
        // Starts at the first image when no index is passed; the value is not range-checked here.
        final int intExtra = this.getIntent().getIntExtra("INITIAL_IMAGE_INDEX_KEY", 0);
        androidx.activity.compose.f.a(this, g1.Q(-1993206593, new s(this, block, intExtra, 23), true));
    }

    public abstract void renderContent(final o content, final androidx.compose.runtime.j composer, final int changed);
}
