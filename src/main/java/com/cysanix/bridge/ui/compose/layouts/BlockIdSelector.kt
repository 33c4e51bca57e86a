/*
 * Maps a content block to its id; the block list uses it as the key selector.
 */
package com.cysanix.bridge.ui.compose.layouts

import com.cysanix.bridge.core.domain.models.ContentBlock

object BlockIdSelector : Function1<ContentBlock, Any> {
    override fun invoke(p1: ContentBlock): Any = p1.id
}
