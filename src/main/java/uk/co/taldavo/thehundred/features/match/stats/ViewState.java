/*
 * Holds an immutable snapshot of the match stats screen: cricVizId, isWomens, the current innings,
 * the winviz item, a ball list for each innings, the results, the stats and the predictor. Only
 * the two lists must be non-null, and every other field may be null. create applies the same
 * checks as the constructor, and withPredictorItem builds a new state that differs from the old
 * one only in its predictor, leaving the old one untouched. equals and hashCode cover all nine
 * fields, so states with equal contents match and a changed predictor yields an unequal state.
 */
package uk.co.taldavo.thehundred.features.match.stats;


import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.MatchResultsItem;
import uk.co.taldavo.thehundred.entities.MatchStats;
import uk.co.taldavo.thehundred.entities.PredictorItem;
import uk.co.taldavo.thehundred.entities.WinvizItem;
import uk.co.taldavo.thehundred.features.match.InningsPhase;

public final class ViewState {
    public final String cricVizId;
    public final Boolean isWomens;
    public final InningsPhase currentInning;
    public final WinvizItem winviz;
    public final List firstInningWhoWonEachBallItems;
    public final List secondInningWhoWonEachBallItems;
    public final MatchResultsItem matchResults;
    public final MatchStats stats;
    public final PredictorItem predictorItem;

    public ViewState(String str, Boolean bool, InningsPhase inningsPhase, WinvizItem winvizItem,
                      List firstInningWhoWonEachBallItems,
                      List secondInningWhoWonEachBallItems,
                      MatchResultsItem matchResultsItem, MatchStats matchStats,
                      PredictorItem predictorItem) {
        // Only the two lists are checked because hashCode calls their hashCode directly, while it
        // tests every other field for null first.
        Preconditions.checkNotNullParameter(firstInningWhoWonEachBallItems, "firstInningWhoWonEachBallItems");
        Preconditions.checkNotNullParameter(secondInningWhoWonEachBallItems, "secondInningWhoWonEachBallItems");
        this.cricVizId = str;
        this.isWomens = bool;
        this.currentInning = inningsPhase;
        this.winviz = winvizItem;
        this.firstInningWhoWonEachBallItems = firstInningWhoWonEachBallItems;
        this.secondInningWhoWonEachBallItems = secondInningWhoWonEachBallItems;
        this.matchResults = matchResultsItem;
        this.stats = matchStats;
        this.predictorItem = predictorItem;
    }

    public static ViewState create(String str, Boolean bool, InningsPhase inningsPhase, WinvizItem winvizItem, List list, List list2, MatchResultsItem matchResultsItem, MatchStats matchStats, PredictorItem predictorItem) {
        // Repeats the constructor's list checks, so a null list fails with the same parameter name
        // through either entry point.
        Preconditions.checkNotNullParameter(list, "firstInningWhoWonEachBallItems");
        Preconditions.checkNotNullParameter(list2, "secondInningWhoWonEachBallItems");
        return new ViewState(str, bool, inningsPhase, winvizItem, list, list2, matchResultsItem, matchStats, predictorItem);
    }

    /**
     * Copies the other eight fields by reference, so the new state shares its lists and objects
     * with the old one; passing null clears the predictor. A null viewState fails on the first
     * field read.
     */
    public static ViewState withPredictorItem(ViewState viewState, PredictorItem predictorItem) {
        String str = viewState.cricVizId;
        Boolean bool = viewState.isWomens;
        InningsPhase inningsPhase = viewState.currentInning;
        WinvizItem winvizItem = viewState.winviz;
        List list = viewState.firstInningWhoWonEachBallItems;
        List list2 = viewState.secondInningWhoWonEachBallItems;
        MatchResultsItem matchResultsItem = viewState.matchResults;
        MatchStats matchStats = viewState.stats;
        return create(str, bool, inningsPhase, winvizItem, list, list2, matchResultsItem, matchStats, predictorItem);
    }

    /**
     * Checks the nine fields in declaration order and stops at the first mismatch; currentInning
     * is compared by identity, the other eight through areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        return Preconditions.areEqual(this.cricVizId, viewState.cricVizId) &&
                Preconditions.areEqual(this.isWomens, viewState.isWomens) &&
                this.currentInning == viewState.currentInning &&
                Preconditions.areEqual(this.winviz, viewState.winviz) &&
                Preconditions.areEqual(this.firstInningWhoWonEachBallItems, viewState.firstInningWhoWonEachBallItems) &&
                Preconditions.areEqual(this.secondInningWhoWonEachBallItems, viewState.secondInningWhoWonEachBallItems) &&
                Preconditions.areEqual(this.matchResults, viewState.matchResults) &&
                Preconditions.areEqual(this.stats, viewState.stats) &&
                Preconditions.areEqual(this.predictorItem, viewState.predictorItem);
    }

    /**
     * Standard 31-multiplier hash in field order, with 0 for a null field. The two lists go
     * through the same multiply-and-add step, and they hash in first-then-second order. Any field added to equals must also
     * be added here in the same order.
     */
    public final int hashCode() {
        String str = this.cricVizId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isWomens;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        InningsPhase inningsPhase = this.currentInning;
        int hashCode3 = (hashCode2 + (inningsPhase == null ? 0 : inningsPhase.hashCode())) * 31;
        WinvizItem winvizItem = this.winviz;
        // The winviz term, then the first list, then the second list are each folded in as (sum +
        // next) * 31, and int overflow wraps silently. With all earlier fields null and both lists
        // empty (java.util lists hash an empty list to 1), h is ((0 + 1) * 31 + 1) * 31 = 992.
        int h = (this.secondInningWhoWonEachBallItems.hashCode() + (this.firstInningWhoWonEachBallItems.hashCode() + (hashCode3 + (winvizItem == null ? 0 : winvizItem.hashCode())) * 31) * 31) * 31;
        MatchResultsItem matchResultsItem = this.matchResults;
        int hashCode4 = (h + (matchResultsItem == null ? 0 : matchResultsItem.hashCode())) * 31;
        MatchStats matchStats = this.stats;
        int hashCode5 = (hashCode4 + (matchStats == null ? 0 : matchStats.hashCode())) * 31;
        PredictorItem predictorItem = this.predictorItem;
        return hashCode5 + (predictorItem != null ? predictorItem.hashCode() : 0);
    }

    /**
     * Names every field in declaration order, and string concatenation prints a null field as
     * null.
     */
    public final String toString() {
        return "ViewState(cricVizId=" + this.cricVizId + ", isWomens=" + this.isWomens +
                ", currentInning=" + this.currentInning + ", winviz=" + this.winviz +
                ", firstInningWhoWonEachBallItems=" + this.firstInningWhoWonEachBallItems +
                ", secondInningWhoWonEachBallItems=" + this.secondInningWhoWonEachBallItems +
                ", matchResults=" + this.matchResults + ", stats=" + this.stats +
                ", predictorItem=" + this.predictorItem + ")";
    }
}
