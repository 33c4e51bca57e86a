/*
 * List item of type 1 for a player's stat. It is labelled with the stat's name() and keeps the
 * player data and a no-argument click callback.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import uk.co.taldavo.thehundred.entities.PlayerStat;
import uk.co.taldavo.thehundred.entities.PlayerStatsItem;

public final class PlayerStatTitleItem extends BaseListItem {
    public final PlayerStatsItem playerStatsItem;
    public final PlayerStat stat;
    public final kotlin.jvm.functions.Function0 onClick;

    public PlayerStatTitleItem(PlayerStatsItem playerStatsItem, PlayerStat stat, kotlin.jvm.functions.Function0 onClick) {
        // A null stat throws NullPointerException before any field is set.
        super(stat.name(), 1);
        this.playerStatsItem = playerStatsItem;
        this.stat = stat;
        this.onClick = onClick;
    }
}
