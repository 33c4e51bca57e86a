/*
 * Wraps a player as a squad row of view type 0, keyed by the player's id.
 */
package uk.co.taldavo.thehundred.features.team.squad;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.entities.PlayerItem;

public final class SquadPlayerItem extends SquadListItem {
    public final PlayerItem player;

    public SquadPlayerItem(PlayerItem data) {
        // A playerId of 42 yields the key "42", and type 0 makes SquadAdapter bind this row as a
        // player card.
        super(String.valueOf(checked(data).playerId), 0);
        this.player = data;
    }

    // Validates the argument before the superclass constructor reads it
    private static PlayerItem checked(PlayerItem data) {
        Preconditions.checkNotNullParameter(data, "data");
        return data;
    }
}
