/*
 * Immutable value for the in-play row: the batting and bowling teams, the striker and non-striker
 * batters, the bowler, and two flags. equals, hashCode and toString all read the same seven fields
 * in declaration order. Two instances built from the same Team objects and equal player items
 * therefore compare equal and hash alike.
 */
package uk.co.taldavo.thehundred.features.match.live;

import com.cysanix.bridge.ui.compose.blocks.v;

import uk.co.taldavo.thehundred.domain.Team;

public final class MatchInPlayItem {
    public final Team battingTeam;
    public final Team bowlingTeam;
    public final MatchPlayerBatterItem batter;
    public final MatchPlayerBatterItem nonStriker;
    public final MatchPlayerBowlerItem bowler;
    public final boolean isBetweenInnings;
    public final boolean isWomens;

    /**
     * Only batter and nonStriker are passed to v.Q; the teams and bowler are stored without that
     * call.
     */
    public MatchInPlayItem(
            Team battingTeam,
            Team bowlingTeam,
            MatchPlayerBatterItem batter,
            MatchPlayerBatterItem nonStriker,
            MatchPlayerBowlerItem bowler,
            boolean isBetweenInnings,
            boolean isWomens
    ) {
        v.Q(batter, "batter");
        v.Q(nonStriker, "nonStriker");
        this.battingTeam = battingTeam;
        this.bowlingTeam = bowlingTeam;
        this.batter = batter;
        this.nonStriker = nonStriker;
        this.bowler = bowler;
        this.isBetweenInnings = isBetweenInnings;
        this.isWomens = isWomens;
    }

    /**
     * Identity returns true at once; otherwise the fields are checked in declaration order and the
     * first mismatch returns false.
     */
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }else if(!(o instanceof MatchInPlayItem)){
            return false;
        }else{
            MatchInPlayItem other = (MatchInPlayItem)o;
            // Teams are compared by reference with !=, while the three player items go through
            // v.u.
            if(this.battingTeam != other.battingTeam){
                return false;
            }else if(this.bowlingTeam != other.bowlingTeam){
                return false;
            }else if(!v.u(this.batter, other.batter)){
                return false;
            }else if(!v.u(this.nonStriker, other.nonStriker)){
                return false;
            }else if(!v.u(this.bowler, other.bowler)){
                return false;
            }else if(this.isBetweenInnings != other.isBetweenInnings){
                return false;
            }else if(this.isWomens != other.isWomens){
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash; int overflow
     * wraps silently. A true boolean adds 1 and a false one adds 0. Two states that differ only in
     * isWomens therefore differ in hash by exactly 1.
     */
    public int hashCode() {
        int result = this.battingTeam.hashCode();
        result = result * 31 + this.bowlingTeam.hashCode();  // CHECKSTYLE IGNORE MagicNumber
        result = result * 31 + this.batter.hashCode();  // CHECKSTYLE IGNORE MagicNumber
        result = result * 31 + this.nonStriker.hashCode();  // CHECKSTYLE IGNORE MagicNumber
        result = result * 31 + this.bowler.hashCode();  // CHECKSTYLE IGNORE MagicNumber
        result = result * 31 + (this.isBetweenInnings ? 1 : 0);  // CHECKSTYLE IGNORE MagicNumber
        result = result * 31 + (this.isWomens ? 1 : 0);  // CHECKSTYLE IGNORE MagicNumber
        return result;
    }

    /**
     * Prints every field in declaration order through each field's own toString.
     */
    public String toString() {
        return "MatchInPlayItem(" +
                "battingTeam=" + this.battingTeam + ", " +
                "bowlingTeam=" + this.bowlingTeam + ", " +
                "batter=" + this.batter + ", " +
                "nonStriker=" + this.nonStriker + ", " +
                "bowler=" + this.bowler + ", " +
                "isBetweenInnings=" + this.isBetweenInnings + ", " +
                "isWomens=" + this.isWomens + ")";
    }
}
