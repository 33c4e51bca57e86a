/*
 * List item of type 0 for one player's stat at a given position. It is labelled with the stat's
 * name() and keeps the player data and a click callback.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import uk.co.taldavo.thehundred.entities.PlayerStat;
import uk.co.taldavo.thehundred.entities.PlayerStatsItem;

public final class PlayerStatDetailItem extends BaseListItem {
    public final PlayerStatsItem playerStatsItem;
    public final PlayerStat stat;
    public final int position;
    public final kotlin.jvm.functions.Function0 onClick;

    public PlayerStatDetailItem(PlayerStatsItem playerStatsItem, PlayerStat stat, int position, PlayerClickAction onClick) {
        // The label comes from stat.name() and is the same for every player with that stat. A null
        // stat throws NullPointerException here.
        super(stat.name(), 0);
        this.playerStatsItem = playerStatsItem;
        this.stat = stat;
        this.position = position;
        this.onClick = onClick;
    }
}
