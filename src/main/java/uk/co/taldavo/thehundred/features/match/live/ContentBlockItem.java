/*
 * Wraps one content block as a live-list row of view type 4, with the block's id as the row title.
 */
package uk.co.taldavo.thehundred.features.match.live;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.v;

public final class ContentBlockItem extends MatchLiveItem {
    public final ContentBlock contentBlock;

    public ContentBlockItem(ContentBlock contentBlock) {
        // getId() runs in the super call before v.Q is reached, so a null block throws
        // NullPointerException here first.
        super(contentBlock.getId(), 4);  // CHECKSTYLE IGNORE MagicNumber
        v.Q(contentBlock, "contentBlock");
        this.contentBlock = contentBlock;
    }
}
