/*
 * Row of type 5 titled RESULTS that carries the result list and whether to show it; neither value
 * is checked here.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;

public final class ResultsItem extends MyTeamItem {

    public final List results;
    public final boolean showResults;

    public ResultsItem(List results, boolean showResults) {
        super("RESULTS", 5);
        this.results = results;
        this.showResults = showResults;
    }
}
