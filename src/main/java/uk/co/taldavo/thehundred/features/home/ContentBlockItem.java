/*
 * Wraps a ContentBlock as a home item keyed by the block's id, with view type 5. Equality, hashing
 * and the string form all rest on the wrapped block alone, so two items whose blocks match under
 * v.u are treated as the same item.
 */
package uk.co.taldavo.thehundred.features.home;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.v;

public final class ContentBlockItem extends HomeItem {
    public final ContentBlock contentBlock;

    public ContentBlockItem(ContentBlock contentBlock) {
        super(contentBlock.getId(), 5);
        this.contentBlock = contentBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBlockItem)) {
            return false;
        }
        return v.u(this.contentBlock, ((ContentBlockItem) obj).contentBlock);
    }

    @Override
    public final int hashCode() {
        return this.contentBlock.hashCode();
    }

    @Override
    public final String toString() {
        return "PCB(contentBlock=" + this.contentBlock + ")";
    }
}
