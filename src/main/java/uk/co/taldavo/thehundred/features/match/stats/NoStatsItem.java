/*
 * Shared object for the no-stats case, reached through instance.
 */
package uk.co.taldavo.thehundred.features.match.stats;

public final class NoStatsItem extends NoStats {
    public static final NoStatsItem instance = new NoStatsItem();
}
