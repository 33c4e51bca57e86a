/*
 * Immutable snapshot of the live match screen. It holds the match id, the current innings, a
 * between-innings flag, an in-play row that may be null, ball-by-ball lists for both innings and a
 * pcbs list. equals, hashCode and toString cover all seven fields, so a snapshot rebuilt from
 * equal parts compares equal to the earlier one.
 */
package uk.co.taldavo.thehundred.features.match.live;


import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

import uk.co.taldavo.thehundred.features.match.InningsPhase;

public final class MatchLiveViewState {
    public final String cricVizId;
    public final InningsPhase currentInning;
    public final boolean betweenInnings;
    public final MatchInPlayItem inPlay;
    public final List firstInningBallByBallItems;
    public final List secondInningBallByBallItems;
    public final List pcbs;

    /**
     * The three lists go through v.Q; cricVizId, currentInning and inPlay may be null, and
     * hashCode counts a null one as 0.
     */
    public MatchLiveViewState(
            String cricVizId,
            InningsPhase currentInning,
            boolean betweenInnings,
            MatchInPlayItem inPlay,
            List firstInningBallByBallItems,
            List secondInningBallByBallItems,
            List pcbs
    ) {
        v.Q(firstInningBallByBallItems, "firstInningBallByBallItems");
        v.Q(secondInningBallByBallItems, "secondInningBallByBallItems");
        v.Q(pcbs, "pcbs");
        this.cricVizId = cricVizId;
        this.currentInning = currentInning;
        this.betweenInnings = betweenInnings;
        this.inPlay = inPlay;
        this.firstInningBallByBallItems = firstInningBallByBallItems;
        this.secondInningBallByBallItems = secondInningBallByBallItems;
        this.pcbs = pcbs;
    }

    public boolean equals(Object o) {
        if(this == o){
            return true;
        }else if(!(o instanceof MatchLiveViewState)){
            return false;
        }else{
            MatchLiveViewState other = (MatchLiveViewState)o;
            if(!v.u(this.cricVizId, other.cricVizId)){
                return false;
            }else if(this.currentInning != other.currentInning){
                return false;
            }else if(this.betweenInnings != other.betweenInnings){
                return false;
            }else if(!v.u(this.inPlay, other.inPlay)){
                return false;
            }else if(!v.u(this.firstInningBallByBallItems, other.firstInningBallByBallItems)
            ){
                return false;
            }else if(!v.u(this.secondInningBallByBallItems, other.secondInningBallByBallItems)){
                return false;
            }else if(!v.u(this.pcbs, other.pcbs)){
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Each step adds a field's hash and multiplies by 31, with null fields and false contributing
     * 0. The three lists are dereferenced directly, so each must be non-null. For example, all
     * nullable fields null, false, and three empty lists (hash 1 each) give (1)*31 = 31, then
     * (1+31)*31 = 992, then 1 + 992 = 993.
     */
    public int hashCode() {
        int result = (this.cricVizId == null ? 0 : this.cricVizId.hashCode()) * 31;
        result = (result + (this.currentInning == null ? 0 : this.currentInning.hashCode())) * 31;
        result = (result + (this.betweenInnings ? 1 : 0)) * 31;
        result = (result + (this.inPlay != null ? this.inPlay.hashCode() : 0)) * 31;
        result = (this.firstInningBallByBallItems.hashCode() + result) * 31;
        result = (this.secondInningBallByBallItems.hashCode() + result) * 31;
        return this.pcbs.hashCode() + result;
    }

    public String toString() {
        // The output starts with ViewState( and lists the fields in declaration order.
        return "ViewState(" +
                "cricVizId=" + this.cricVizId + ", " +
                "currentInning=" + this.currentInning + ", " +
                "betweenInnings=" + this.betweenInnings + ", " +
                "inPlay=" + this.inPlay + ", " +
                "firstInningBallByBallItems=" + this.firstInningBallByBallItems + ", " +
                "secondInningBallByBallItems=" + this.secondInningBallByBallItems + ", " +
                "pcbs=" + this.pcbs + ")";
    }
}
