/*
 * Player row of view type 0 for the nested lineups list, labelled by the player's id as text and
 * carrying the click action for that player.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.entities.PlayerItem;

public final class LineupsPlayerItem extends LineupsListItem {
    public final PlayerItem player;
    public final Function0 onClick;

    public LineupsPlayerItem(PlayerItem player, kotlin.jvm.functions.Function0 onClick) {
        super(String.valueOf(player.playerId), 0);
        Preconditions.checkNotNullParameter(player, "player");
        this.player = player;
        // Stored as given; LineupsAdapter2 passes a lambda bound to this same player.
        this.onClick = onClick;
    }
}
