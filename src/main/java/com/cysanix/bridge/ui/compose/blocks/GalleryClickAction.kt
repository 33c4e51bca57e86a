/*
 * Invoked with no arguments, it wraps the captured gallery block and tapped image in a
 * ViewGalleryEvent and hands it to EventDispatcher.
 */
package com.cysanix.bridge.ui.compose.blocks

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.models.ViewGalleryEvent

/**
 * Dispatches an event to open the gallery at the given image.
 */
class GalleryClickAction(
    val galleryBlock: ContentBlock.GalleryBlock,
    val imageBlock: ContentBlock.ImageBlock,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Both branches send the same event, so variant has no effect here.
        when (variant) {
            0 -> EventDispatcher.dispatch(ViewGalleryEvent(galleryBlock, imageBlock))
            else -> EventDispatcher.dispatch(ViewGalleryEvent(galleryBlock, imageBlock))
        }
    }
}
