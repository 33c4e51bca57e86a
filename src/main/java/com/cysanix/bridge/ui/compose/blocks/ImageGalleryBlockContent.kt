/*
 * Function object that forwards its image, gallery and style arguments straight to
 * GalleryBlocks.galleryImage.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

object ImageGalleryBlockContent :
    (Modifier, ContentBlock.ImageBlock, ContentBlock.GalleryBlock, GalleryImageStyle, Composer, Int) -> Unit {

    override fun invoke(
        modifier: Modifier,
        imageBlock: ContentBlock.ImageBlock,
        galleryBlock: ContentBlock.GalleryBlock,
        style: GalleryImageStyle,
        composer: Composer,
        changed: Int,
    ) {
        // Only the 0xe and 0x1c00 bits of changed survive and 0x240 is always added; changed 0x5
        // becomes 0x244.
        GalleryBlocks.galleryImage(
            modifier,
            imageBlock,
            galleryBlock,
            style,
            composer,
            changed and 0x1c00 or (changed and 0xe or 0x240),
        )
    }
}
