/*
 * Models one batting-card row: the batter's id, position, name, BattingStatus and batting figures,
 * with the figures held as Strings. The constructor checks id, position and status; the other
 * fields may be null. equals, hashCode and toString all treat the data as an immutable value.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.cricviz.core.domain.BattingStatus;

public final class Batter {
    public final String id;
    public final String position;
    public final String name;
    public final BattingStatus status;
    /**
     * runs, balls, fours, sixes and strikeRate are kept as text, so no arithmetic is done on them
     * in this class.
     */
    public final String runs;
    public final String balls;
    public final String fours;
    public final String sixes;
    public final String strikeRate;
    public final String dismissal;
    public Batter(String id, String position, String name, BattingStatus status, String runs, String balls, String fours, String sixes, String strikeRate, String dismissal) {
        // These are the only three fields that hashCode dereferences without a null guard.
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(position, "position");
        Preconditions.checkNotNullParameter(status, "status");
        this.id = id;
        this.position = position;
        this.name = name;
        this.status = status;
        this.runs = runs;
        this.balls = balls;
        this.fours = fours;
        this.sixes = sixes;
        this.strikeRate = strikeRate;
        this.dismissal = dismissal;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batter)) {
            return false;
        }
        Batter batter = (Batter) obj;
        // status is compared by reference with ==, and the other fields are compared through
        // Preconditions.areEqual.
        return Preconditions.areEqual(this.id, batter.id) && Preconditions.areEqual(this.position, batter.position) && Preconditions.areEqual(this.name, batter.name) && this.status == batter.status && Preconditions.areEqual(this.runs, batter.runs) && Preconditions.areEqual(this.balls, batter.balls) && Preconditions.areEqual(this.fours, batter.fours) && Preconditions.areEqual(this.sixes, batter.sixes) && Preconditions.areEqual(this.strikeRate, batter.strikeRate) && Preconditions.areEqual(this.dismissal, batter.dismissal);
    }

    @Override
    public final int hashCode() {
        // This folds id first, then position. For example, an id hash of 1 and a position hash of
        // 2 give h = (2 + 31) * 31 = 1023.
        int h = (this.position.hashCode() + this.id.hashCode() * 31) * 31;
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        // name adds 0 when null, and the result is multiplied by 31 before status is added.
        int hashCode2 = ((h + hashCode) * 31) + this.status.hashCode();
        int hashCode3 = this.runs == null ? 0 : this.runs.hashCode();
        int hashCode4 = this.balls == null ? 0 : this.balls.hashCode();
        int hashCode5 = this.fours == null ? 0 : this.fours.hashCode();
        int hashCode6 = this.sixes == null ? 0 : this.sixes.hashCode();
        int hashCode7 = this.strikeRate == null ? 0 : this.strikeRate.hashCode();
        int hashCode8 = this.dismissal == null ? 0 : this.dismissal.hashCode();
        // The six nullable figures are then folded in declaration order. Each adds its hash, or 0
        // if null, and every one except dismissal is followed by a multiply by 31.
        return (((((((((((hashCode2 * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8;
    }


    @Override
    public final String toString() {
        // strikeRate is printed under the shorter label sr.
        return "Batter(id=" + this.id + ", position=" + this.position + ", name=" + this.name + ", status=" + this.status + ", runs=" + this.runs + ", balls=" + this.balls + ", fours=" + this.fours + ", sixes=" + this.sixes + ", sr=" + this.strikeRate + ", dismissal=" + this.dismissal + ")";
    }
}
