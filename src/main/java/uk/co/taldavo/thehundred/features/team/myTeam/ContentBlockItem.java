/*
 * Wraps a content block as a row of type 6, titled by the block's id.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import com.cysanix.bridge.core.domain.models.ContentBlock;

public final class ContentBlockItem extends MyTeamItem {
    public final ContentBlock block;

    public ContentBlockItem(ContentBlock block) {
        // A block without an id gets a random UUID, so no two such items share a title, and a
        // rebuilt item's title differs from the previous one's.
        super(block.getId() == null ? java.util.UUID.randomUUID().toString() : block.getId(), 6);
        this.block = block;
    }
}
