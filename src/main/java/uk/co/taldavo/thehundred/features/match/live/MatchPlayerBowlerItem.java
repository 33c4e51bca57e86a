/*
 * Immutable bowler entry with player id, name, wickets and balls bowled, compared and hashed on
 * all four fields.
 */
package uk.co.taldavo.thehundred.features.match.live;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class MatchPlayerBowlerItem {
    public final int playerId;
    public final String name;
    public final int wickets;
    public final int ballsBowled;

    /**
     * The argument order is name, playerId, wickets, ballsBowled, which differs from the field
     * order, so callers must pass the name first.
     */
    public MatchPlayerBowlerItem(String name, int playerId, int wickets, int ballsBowled) {
        this.playerId = playerId;
        this.name = name;
        this.wickets = wickets;
        this.ballsBowled = ballsBowled;
    }

    /**
     * Equal only for the same object, or another MatchPlayerBowlerItem whose id, wickets and
     * ballsBowled match and whose name passes v.u.
     */
    public boolean equals(Object o) {
        boolean equal;
        if(this != o){
            if(o instanceof MatchPlayerBowlerItem){
                MatchPlayerBowlerItem other = (MatchPlayerBowlerItem)o;
                if(this.playerId == other.playerId && v.u(this.name, other.name) && this.wickets == other.wickets &&
                        this.ballsBowled == other.ballsBowled){
                    return true;
                }
            }
            equal = false;
        }else{
            equal = true;
        }
        return equal;
    }

    /**
     * Same 31-based chain as the batter item, over id, name, wickets and ballsBowled. For example,
     * id 1, null name, 2 wickets and 30 balls give 31, then 961, then 963*31 = 29853, then 29883.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.playerId) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (Integer.hashCode(this.wickets) + result) * 31;
        return Integer.hashCode(this.ballsBowled) + result;
    }

    public String toString() {
        return "MatchPlayerBowlerItem(" +
                "playerId=" + this.playerId + ", " +
                "name=" + this.name + ", " +
                "wickets=" + this.wickets + ", " +
                "ballsBowled=" + this.ballsBowled + ")";
    }
}
