package uk.co.taldavo.thehundred.features.team.myTeam;

import com.cysanix.bridge.core.domain.models.ContentBlock;

public final class ContentBlockItem extends MyTeamItem {
    public final ContentBlock block;

    public ContentBlockItem(ContentBlock block) {
        String id = block.getId();
        // A block with no id still gets a non-null key.
        super(id == null ? androidx.sqlite.db.framework.d.n("toString(...)") : id, 6);
        this.block = block;
    }
}
