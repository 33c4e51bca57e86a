/*
 * Screen that shows a gallery preview for a GalleryItem passed in its launching intent. onCreate
 * reads the item and an optional start index, rebuilds the item as a PREVIEW GalleryBlock of
 * ImageBlocks, and hands a content lambda to the subclass's renderContent. The subclass supplies
 * the surrounding layout and the padding the preview is drawn in.
 */
package com.cysanix.bridge.ui.compose.gallery;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class GalleryActivity extends ComponentActivity {

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Window window = getWindow();
        // Drawing behind system bars; WindowCompat picks the way for the API level.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // A missing extra throws IllegalArgumentException, so callers must put a GalleryItem under
        // GALLERY_ITEM_KEY; a Parcelable of another type fails the cast below with
        // ClassCastException.
        final Parcelable parcelableExtra = this.getIntent().getParcelableExtra("GALLERY_ITEM_KEY");
        if (parcelableExtra == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        final GalleryItem galleryItem = (GalleryItem)parcelableExtra;
        final String id = galleryItem.id;
        final String title = galleryItem.title;
        final String clientId = galleryItem.clientId;
        // GalleryItem carries no gallery type, so the rebuilt block is always PREVIEW.
        final ContentBlock.GalleryBlock.GalleryType preview = ContentBlock.GalleryBlock.GalleryType.PREVIEW;
        final Iterable iterable = galleryItem.images;
        // Turn each parcelled image into an image block owned by the gallery's client
        final ArrayList<ContentBlock.ImageBlock> collection = new ArrayList<>(galleryItem.images.size());
        for (final GalleryImage galleryImage : (Iterable<GalleryImage>) iterable) {
            collection.add(new ContentBlock.ImageBlock(galleryImage.id, galleryItem.clientId, galleryImage.title, galleryImage.caption, galleryImage.imageUrl, galleryImage.thumbnailUrl, galleryImage.link, galleryImage.deepLink, false, null));
        }
        final ContentBlock.GalleryBlock block = new ContentBlock.GalleryBlock(id, clientId, collection, title, preview, null);
        // The start index defaults to 0 when the extra is absent and is passed on to
        // GalleryPreview without a range check in this method.
        final int intExtra = this.getIntent().getIntExtra("INITIAL_IMAGE_INDEX_KEY", 0);
        // The subclass wraps the preview, which closes the screen when its close button is tapped.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1993206593, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Compose's usual skip: when no input changed and the composer allows skipping, the
            // group is skipped instead of re-run.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // block and intExtra are captured once per onCreate, so recompositions reuse the
                // same block and start index rather than rereading the intent.
                renderContent((Function3) ComposableLambdaKt.composableLambda(composer, -746355347, true, (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, paddingChanged) -> {
                    GalleryPreviewKt.GalleryPreview(block, intExtra, padding, () -> {
                        finish();
                        return Unit.INSTANCE;
                    }, c, 0);
                    return Unit.INSTANCE;
                }), composer, 6);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Subclasses supply the surrounding UI; the content they receive takes a PaddingValues, a
     * Composer and a changed int, and forwards the padding to GalleryPreview.
     */
    public abstract void renderContent(final Function3 content, final Composer composer, final int changed);
}
