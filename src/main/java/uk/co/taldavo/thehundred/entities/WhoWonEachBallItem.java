/*
 * Describes one ball and the team that won it. It holds an optional id and ball number, the runs,
 * leg byes and byes, flags for a wicket, a no-ball and a wide, and the winning team. It is an
 * immutable value whose equals, hashCode and toString cover all nine fields in declaration order.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class WhoWonEachBallItem {
    public final String ballId;
    /**
     * ballId and ballNumber may be null; the three counts and three flags are primitives, so they
     * always hold a value.
     */
    public final Integer ballNumber;
    public final int runs;
    public final int legByes;
    public final int byes;
    public final boolean isOut;
    public final boolean noBalls;
    public final boolean wides;
    /**
     * Compared by identity in equals and dereferenced in hashCode, so hashCode needs a non-null
     * team; the constructor does not check this.
     */
    public final Team winningTeam;

    public WhoWonEachBallItem(String ballId, Integer ballNumber, int runs, int legByes, int byes, boolean isOut, boolean noBalls, boolean wides, Team winningTeam) {
        this.ballId = ballId;
        this.ballNumber = ballNumber;
        this.runs = runs;
        this.legByes = legByes;
        this.byes = byes;
        this.isOut = isOut;
        this.noBalls = noBalls;
        this.wides = wides;
        this.winningTeam = winningTeam;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhoWonEachBallItem)) {
            return false;
        }
        WhoWonEachBallItem whoWonEachBallItem = (WhoWonEachBallItem) o;
        // ballId and ballNumber go through areEqual because they may be null; the primitives and
        // winningTeam are compared with !=.
        if (!Preconditions.areEqual(this.ballId, whoWonEachBallItem.ballId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ballNumber, whoWonEachBallItem.ballNumber)) {
            return false;
        }
        if (this.runs != whoWonEachBallItem.runs) {
            return false;
        }
        if (this.legByes != whoWonEachBallItem.legByes) {
            return false;
        }
        if (this.byes != whoWonEachBallItem.byes) {
            return false;
        }
        if (this.isOut != whoWonEachBallItem.isOut) {
            return false;
        }
        if (this.noBalls != whoWonEachBallItem.noBalls) {
            return false;
        }
        if (this.wides != whoWonEachBallItem.wides) {
            return false;
        }
        if (this.winningTeam != whoWonEachBallItem.winningTeam) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.ballId;
        // A null ballId or ballNumber adds 0. The three counts are then folded in through a.c with
        // 31 in the order runs, legByes, byes, matching equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.ballNumber;
        int countsHash = a.c(this.byes, a.c(this.legByes, a.c(this.runs, (hashCode + (num != null ? num.hashCode() : 0)) * 31, 31), 31), 31);
        // Each flag adds 1 when true and 0 when false before the total is multiplied by 31;
        // winningTeam is added last without a further multiply.
        int isOutHash = (countsHash + (this.isOut ? 1 : 0)) * 31;
        int noBallsHash = (isOutHash + (this.noBalls ? 1 : 0)) * 31;
        return this.winningTeam.hashCode() + ((noBallsHash + (this.wides ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhoWonEachBallItem(ballId=");
        sb.append(this.ballId);
        sb.append(", ballNumber=");
        sb.append(this.ballNumber);
        sb.append(", runs=");
        sb.append(this.runs);
        sb.append(", legByes=");
        sb.append(this.legByes);
        sb.append(", byes=");
        sb.append(this.byes);
        sb.append(", isOut=");
        sb.append(this.isOut);
        sb.append(", noBalls=");
        sb.append(this.noBalls);
        sb.append(", wides=");
        sb.append(this.wides);
        sb.append(", winningTeam=");
        sb.append(this.winningTeam);
        sb.append(")");
        return sb.toString();
    }
}
