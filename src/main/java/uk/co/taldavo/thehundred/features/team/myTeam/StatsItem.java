/*
 * Row of type 11 titled STATS that carries the stats list.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

public final class StatsItem extends MyTeamItem {
    public final List stats;

    public StatsItem(List stats) {
        super("STATS", 11);
        this.stats = stats;
    }
}
