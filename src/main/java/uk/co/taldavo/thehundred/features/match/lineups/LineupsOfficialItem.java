/*
 * Wraps one match official as a nested lineups row of view type 2, labelled by the official's
 * name.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.MatchOfficialItem;

public final class LineupsOfficialItem extends LineupsListItem {
    public final MatchOfficialItem official;

    public LineupsOfficialItem(MatchOfficialItem data) {
        // Two officials with the same name therefore get the same label.
        super(data.name, 2);
        Preconditions.checkNotNullParameter(data, "data");
        this.official = data;
    }
}
