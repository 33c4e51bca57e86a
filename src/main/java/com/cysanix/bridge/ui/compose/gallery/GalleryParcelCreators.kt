/*
 * Parcelable creators that rebuild a gallery and its images from a parcel, reading fields in
 * exactly the order they were written.
 */
package com.cysanix.bridge.ui.compose.gallery

import android.os.Parcel
import android.os.Parcelable

/** Reads a gallery image back in the order [GalleryImage.writeToParcel] writes it. */
class GalleryImageCreator : Parcelable.Creator<GalleryImage> {
    /**
     * The first string is required, so a null there throws IllegalArgumentException; the six
     * strings that follow may be null.
     */
    override fun createFromParcel(source: Parcel): GalleryImage = GalleryImage(
        requireNotNull(source.readString()),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
    )

    override fun newArray(size: Int): Array<GalleryImage?> = arrayOfNulls(size)
}

/** Reads a gallery back in the order [GalleryItem.writeToParcel] writes it: its fields, the image count, then each image. */
class GalleryItemCreator : Parcelable.Creator<GalleryItem> {
    override fun createFromParcel(source: Parcel): GalleryItem {
        val id = requireNotNull(source.readString())
        val title = source.readString()
        val clientId = requireNotNull(source.readString())
        // The count sizes the list up front and drives the loop: a count of 3 reads three images
        // in a row, each one consuming its own seven strings.
        val count = source.readInt()
        val images = ArrayList<GalleryImage>(count)
        repeat(count) { images += GalleryImage.CREATOR.createFromParcel(source) }
        return GalleryItem(id, title, clientId, images)
    }

    override fun newArray(size: Int): Array<GalleryItem?> = arrayOfNulls(size)
}
