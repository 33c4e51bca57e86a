/*
 * UI event naming a gallery block and, optionally, the image currently shown in it. Only the
 * gallery is checked at construction, so currentImage may be null, and hashCode and toString allow
 * for that.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ViewGalleryEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewGalleryEvent)) {
            return false;
        }
        ViewGalleryEvent other = (ViewGalleryEvent) obj;
        if (!Preconditions.areEqual(this.galleryBlock, other.galleryBlock)) {
            return false;
        }
        if (!Preconditions.areEqual(this.currentImage, other.currentImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gallery hash times 31 plus image hash, with a null image counting 0; e.g. gallery hash 1
        // and no image give 31, and with image hash 4 they give 35.
        int hashCode = this.galleryBlock.hashCode() * 31;
        ContentBlock.ImageBlock imageBlock = this.currentImage;
        return hashCode + (imageBlock != null ? imageBlock.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewGalleryEvent(galleryBlock=");
        sb.append(this.galleryBlock);
        sb.append(", currentImage=");
        sb.append(this.currentImage);
        sb.append(')');
        return sb.toString();
    }

    public final ContentBlock.GalleryBlock galleryBlock;
    /**
     * May be null, since the constructor stores it unchecked.
     */
    public final ContentBlock.ImageBlock currentImage;
    public ViewGalleryEvent(ContentBlock.GalleryBlock galleryBlock, ContentBlock.ImageBlock currentImage) {
        super();
        Preconditions.checkNotNullParameter(galleryBlock, "galleryBlock");
        this.galleryBlock = galleryBlock;
        this.currentImage = currentImage;
    }
}
