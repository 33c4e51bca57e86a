/*
 * List entry with type 5 and the fixed label STATS, carrying the MatchStats for that row.
 */
package uk.co.taldavo.thehundred.features.match.stats;

import uk.co.taldavo.thehundred.entities.MatchStats;

public final class StatsItem extends MatchStatsItem {
    public final MatchStats stats;

    public StatsItem(MatchStats stats) {
        super("STATS", 5);
        this.stats = stats;
    }
}
