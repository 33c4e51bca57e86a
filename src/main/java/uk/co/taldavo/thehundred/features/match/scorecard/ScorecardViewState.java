/*
 * Immutable state for the scorecard screen: the match id, the current innings and the list of
 * scorecard rows. equals, hashCode and toString cover all three fields, so states rebuilt from
 * equal parts compare equal.
 */
package uk.co.taldavo.thehundred.features.match.scorecard;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

import uk.co.taldavo.thehundred.features.match.InningsPhase;

public final class ScorecardViewState {
    public final String cricVizId;
    public final InningsPhase currentInning;
    public final List scorecardItems;

    /**
     * cricVizId and currentInning may be null; the list goes through v.Q, and hashCode later
     * dereferences it directly.
     */
    public ScorecardViewState(String cricVizId, InningsPhase currentInning, List scorecardItems) {
        v.Q(scorecardItems, "scorecardItems");
        this.cricVizId = cricVizId;
        this.currentInning = currentInning;
        this.scorecardItems = scorecardItems;
    }

    public boolean equals(Object o) {
        if(this == o){
            return true;
        }else if(!(o instanceof ScorecardViewState)){
            return false;
        }else{
            ScorecardViewState other = (ScorecardViewState)o;
            if(!v.u(this.cricVizId, other.cricVizId)){
                return false;
            }else if(this.currentInning != other.currentInning){
                return false;
            }else if(!v.u(this.scorecardItems, other.scorecardItems)){
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * For example, a null id, a null innings and an empty list give 0*31 = 0, then (0+0)*31 = 0,
     * plus the empty list's hash of 1, for a result of 1.
     */
    public int hashCode() {
        int result = (this.cricVizId == null ? 0 : this.cricVizId.hashCode()) * 31;
        result = (result + (this.currentInning != null ? this.currentInning.hashCode() : 0)) * 31;
        return this.scorecardItems.hashCode() + result;
    }

    public String toString() {
        return "ViewState(" +
                "cricVizId=" + this.cricVizId + ", " +
                "currentInning=" + this.currentInning + ", " +
                "scorecardItems=" + this.scorecardItems + ")";
    }
}
