/*
 * List entry with type 4 and the fixed label RESULTS. It holds the match results and a
 * one-argument callback as onClick, unlike the no-argument actions of the over, innings and
 * predictor entries.
 */
package uk.co.taldavo.thehundred.features.match.stats;


import uk.co.taldavo.thehundred.entities.MatchResultsItem;

public final class ResultsItem extends MatchStatsItem {
    public final MatchResultsItem results;
    public final kotlin.jvm.functions.Function1 onClick;

    public ResultsItem(MatchResultsItem results, kotlin.jvm.functions.Function1 callback) {
        super("RESULTS", 4);
        this.results = results;
        this.onClick = callback;
    }
}
