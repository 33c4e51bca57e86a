/*
 * Wraps a ContentBlock as a list entry that has the block's id and view type 1; getId() runs
 * before v.Q, so a null block fails on that call.
 */
package uk.co.taldavo.thehundred.features.venues;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.v;

public final class ContentBlockListItem extends ListItem {
    public final ContentBlock contentBlock;

    public ContentBlockListItem(ContentBlock contentBlock) {
        super(contentBlock.getId(), 1);
        v.Q(contentBlock, "contentBlock");

        this.contentBlock = contentBlock;
    }
}
