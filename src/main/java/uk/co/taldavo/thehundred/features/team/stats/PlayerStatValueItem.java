/*
 * List item of type 1 holding a player's stat, an int value and a click callback. Its label is the
 * value as text, not the stat's name.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import uk.co.taldavo.thehundred.entities.PlayerStat;
import uk.co.taldavo.thehundred.entities.PlayerStatsItem;

public final class PlayerStatValueItem extends BaseListItem {
    public final PlayerStatsItem playerStatsItem;
    public final PlayerStat stat;
    public final int value;
    public final kotlin.jvm.functions.Function0 onClick;

    public PlayerStatValueItem(PlayerStatsItem playerStatsItem, PlayerStat stat, int value, PlayerClickAction onClick) {
        // For example, a value of 12 gives the label "12", whatever the stat.
        super(String.valueOf(value), 1);
        this.playerStatsItem = playerStatsItem;
        this.stat = stat;
        this.value = value;
        this.onClick = onClick;
    }
}
