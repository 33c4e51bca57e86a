/*
 * Base of the results list entries: a label string and an int type code set by subclasses.
 */
package uk.co.taldavo.thehundred.features.match.stats.results;

public abstract class ResultsListItem {
    public final String label;
    public final int type;

    public ResultsListItem(String str, int i) {
        this.label = str;
        this.type = i;
    }
}
