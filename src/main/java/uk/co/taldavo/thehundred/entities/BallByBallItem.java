/*
 * Holds the data for one delivery in a ball-by-ball list: ball identifiers, run counts, extras
 * flags, the bowler and both batters, and a winning team and player. It is an immutable value
 * type. equals and hashCode both walk every field in declaration order, so two items with the same
 * data compare equal and hash alike. toString prints the fields in that same order.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class BallByBallItem {
    public final String ballId;
    /**
     * legalBallNumber is held as a String, while ballNumber is a nullable Integer; the two are
     * stored and compared independently.
     */
    public final String legalBallNumber;
    public final Integer ballNumber;
    /**
     * runs, legByes and byes are plain ints, so an unset count is 0 rather than null.
     */
    public final int runs;
    public final int legByes;
    public final int byes;
    public final boolean isOut;
    public final boolean noBalls;
    public final boolean wides;
    public final String bowlerName;
    public final Integer bowlerId;
    public final String batterName;
    public final Integer batterId;
    public final String nonStrikerBatterName;
    public final Integer nonStrikerBatterId;
    public final Team winningTeam;
    public final Integer winningPlayerId;
    public final boolean isWomens;


    /**
     * Nothing is validated here; every value is stored exactly as given, including nulls for all
     * reference fields.
     */
    public BallByBallItem(String ballId, String legalBallNumber, Integer ballNumber, int runs, int legByes, int byes, boolean isOut, boolean noBalls, boolean wides, String bowlerName, Integer bowlerId, String batterName, Integer batterId, String nonStrikerBatterName, Integer nonStrikerBatterId, Team winningTeam, Integer winningPlayerId, boolean isWomens) {
        this.ballId = ballId;
        this.legalBallNumber = legalBallNumber;
        this.ballNumber = ballNumber;
        this.runs = runs;
        this.legByes = legByes;
        this.byes = byes;
        this.isOut = isOut;
        this.noBalls = noBalls;
        this.wides = wides;
        this.bowlerName = bowlerName;
        this.bowlerId = bowlerId;
        this.batterName = batterName;
        this.batterId = batterId;
        this.nonStrikerBatterName = nonStrikerBatterName;
        this.nonStrikerBatterId = nonStrikerBatterId;
        this.winningTeam = winningTeam;
        this.winningPlayerId = winningPlayerId;
        this.isWomens = isWomens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BallByBallItem)) {
            return false;
        }
        BallByBallItem ballByBallItem = (BallByBallItem) obj;
        // Ints and booleans are compared with ==, and winningTeam is compared by reference with
        // ==. Every other field goes through Preconditions.areEqual, in declaration order, and the
        // chain stops at the first mismatch.
        return Preconditions.areEqual(this.ballId, ballByBallItem.ballId) && Preconditions.areEqual(this.legalBallNumber, ballByBallItem.legalBallNumber) && Preconditions.areEqual(this.ballNumber, ballByBallItem.ballNumber) && this.runs == ballByBallItem.runs && this.legByes == ballByBallItem.legByes && this.byes == ballByBallItem.byes && this.isOut == ballByBallItem.isOut && this.noBalls == ballByBallItem.noBalls && this.wides == ballByBallItem.wides && Preconditions.areEqual(this.bowlerName, ballByBallItem.bowlerName) && Preconditions.areEqual(this.bowlerId, ballByBallItem.bowlerId) && Preconditions.areEqual(this.batterName, ballByBallItem.batterName) && Preconditions.areEqual(this.batterId, ballByBallItem.batterId) && Preconditions.areEqual(this.nonStrikerBatterName, ballByBallItem.nonStrikerBatterName) && Preconditions.areEqual(this.nonStrikerBatterId, ballByBallItem.nonStrikerBatterId) && this.winningTeam == ballByBallItem.winningTeam && Preconditions.areEqual(this.winningPlayerId, ballByBallItem.winningPlayerId) && this.isWomens == ballByBallItem.isWomens;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, so field
        // order matters. ballId, ballNumber, the names, the ids and winningPlayerId contribute 0
        // when null. legalBallNumber and winningTeam are dereferenced without a null check.
        int hashCode = (this.ballId == null ? 0 : this.ballId.hashCode()) * 31;
        int g = (this.legalBallNumber.hashCode() + hashCode) * 31;
        int hashCode2 = (g + (this.ballNumber == null ? 0 : this.ballNumber.hashCode())) * 31;
        // The three int counts are passed to a.c along with the running value and 31, and the
        // chain continues from its result.
        int c = a.c(this.runs, hashCode2, 31);
        int c2 = a.c(this.legByes, c, 31);
        int c3 = a.c(this.byes, c2, 31);
        // A true flag adds 1 before the multiply. If isOut is true and noBalls and wides are
        // false, that 1 becomes 31 here, then 961 and 29791 after the next two steps, and it is
        // multiplied by 31 again at every later field.
        int hashCode3 = (c3 + (this.isOut ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.noBalls ? 1 : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.wides ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.bowlerName == null ? 0 : this.bowlerName.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.bowlerId == null ? 0 : this.bowlerId.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.batterName == null ? 0 : this.batterName.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.batterId == null ? 0 : this.batterId.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.nonStrikerBatterName == null ? 0 : this.nonStrikerBatterName.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.nonStrikerBatterId == null ? 0 : this.nonStrikerBatterId.hashCode())) * 31;
        int hashCode12 = (this.winningTeam.hashCode() + hashCode11) * 31;
        int hashCode13 = (hashCode12 + (this.winningPlayerId == null ? 0 : this.winningPlayerId.hashCode())) * 31;
        // isWomens is added last with no further multiply, so flipping it changes the hash by
        // exactly 1.
        return hashCode13 + (this.isWomens ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Concatenation prints any null field as the text null.
        return "BallByBallItem(ballId=" + this.ballId + ", legalBallNumber=" + this.legalBallNumber + ", ballNumber=" + this.ballNumber + ", runs=" + this.runs + ", legByes=" + this.legByes + ", byes=" + this.byes + ", isOut=" + this.isOut + ", noBalls=" + this.noBalls + ", wides=" + this.wides + ", bowlerName=" + this.bowlerName + ", bowlerId=" + this.bowlerId + ", batterName=" + this.batterName + ", batterId=" + this.batterId + ", nonStrikerBatterName=" + this.nonStrikerBatterName + ", nonStrikerBatterId=" + this.nonStrikerBatterId + ", winningTeam=" + this.winningTeam + ", winningPlayerId=" + this.winningPlayerId + ", isWomens=" + this.isWomens + ")";
    }
}
