/*
 * List item that wraps one ContentBlock, with value equality based only on that block.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ContentBlockItem extends ListItem {
    public final ContentBlock contentBlock;

    /**
     * A null block is rejected here, which lets hashCode call contentBlock.hashCode without a null
     * check.
     */
    public ContentBlockItem(ContentBlock contentBlock) {
        Preconditions.checkNotNull(contentBlock, "contentBlock");
        this.contentBlock = contentBlock;
    }

    /**
     * Matches hashCode: both depend only on contentBlock, so equal items always hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentBlockItem)) return false;
        ContentBlockItem that = (ContentBlockItem) other;
        if (!Preconditions.areEqual(this.contentBlock, that.contentBlock)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return contentBlock.hashCode();
    }

    @Override
    public String toString() {
        return "PCB(contentBlock=" + contentBlock + ")";
    }
}
