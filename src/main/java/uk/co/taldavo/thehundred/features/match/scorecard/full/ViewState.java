/*
 * Immutable value holding the full-scorecard screen state: the tabs and one scorecard per innings.
 * Either innings may be null, for example before it has started. equals and hashCode compare all
 * three fields, so two states built from equal data count as equal.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full;

import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.ScorecardItem;

public final class ViewState {

    public final List tabs;
    public final ScorecardItem firstInningsScorecard;
    public final ScorecardItem secondInningsScorecard;

    public ViewState(List tabs, ScorecardItem firstInningsScorecard, ScorecardItem secondInningsScorecard) {
        // tabs must not be null, because hashCode calls tabs.hashCode() without a null check.
        Preconditions.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.firstInningsScorecard = firstInningsScorecard;
        this.secondInningsScorecard = secondInningsScorecard;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an object with itself returns true at once, without checking any field.
        if (this != obj) {
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            // The object is unequal as soon as any one of the three fields differs.
            if (!Preconditions.areEqual(this.tabs, viewState.tabs) ||
                    !Preconditions.areEqual(this.firstInningsScorecard, viewState.firstInningsScorecard) ||
                    !Preconditions.areEqual(this.secondInningsScorecard, viewState.secondInningsScorecard)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the usual 31-multiplier way, and a null innings adds 0. For
        // example, a tabs hash of 1, a null first innings and a second-innings hash of 2 give
        // (1·31+0)·31+2 = 963.
        int iHashCode = this.tabs.hashCode() * 31;
        ScorecardItem scorecardItem = this.firstInningsScorecard;
        int iHashCode2 = (iHashCode + (scorecardItem == null ? 0 : scorecardItem.hashCode())) * 31;
        ScorecardItem scorecardItem2 = this.secondInningsScorecard;
        return iHashCode2 + (scorecardItem2 != null ? scorecardItem2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ViewState(tabs=" + this.tabs + ", firstInningsScoreCard=" + this.firstInningsScorecard + ", secondInningsScorecardItem=" + this.secondInningsScorecard + ")";
    }
}
