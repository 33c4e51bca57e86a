/*
 * Base of the match stats list entries: a label string and an int type code that subclasses set to
 * tell entry kinds apart.
 */
package uk.co.taldavo.thehundred.features.match.stats;

public abstract class MatchStatsItem {
    public final String label;
    public final int type;

    public MatchStatsItem(String str, int i) {
        this.label = str;
        this.type = i;
    }
}
