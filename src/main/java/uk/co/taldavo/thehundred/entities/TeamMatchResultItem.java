/*
 * Records one match in a team's results: the match id, the rival team, the result status and a
 * date string. Only date is null-checked at construction, yet hashCode calls all four fields
 * directly, so each must be non-null to be hashed. equals compares matchId and date through
 * Preconditions.areEqual, and rivalTeam and status by reference.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class TeamMatchResultItem {
    public final String matchId;
    public final Team rivalTeam;
    public final ResultStatus status;
    /**
     * Held as text rather than a date type, so two items are equal only when their date strings
     * match exactly.
     */
    public final String date;

    public TeamMatchResultItem(String matchId, Team rivalTeam, ResultStatus resultStatus, String date) {
        Preconditions.checkNotNullParameter(date, "date");
        this.matchId = matchId;
        this.rivalTeam = rivalTeam;
        this.status = resultStatus;
        this.date = date;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMatchResultItem)) {
            return false;
        }
        TeamMatchResultItem teamMatchResultItem = (TeamMatchResultItem) obj;
        if (!Preconditions.areEqual(this.matchId, teamMatchResultItem.matchId)) {
            return false;
        }
        // rivalTeam and status match only when they are the same instance.
        if (this.rivalTeam != teamMatchResultItem.rivalTeam) {
            return false;
        }
        if (this.status != teamMatchResultItem.status) {
            return false;
        }
        if (!Preconditions.areEqual(this.date, teamMatchResultItem.date)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((this.matchId.hashCode() * 31) + this.rivalTeam.hashCode()) * 31) + this.status.hashCode()) * 31) + this.date.hashCode();
    }

    public String toString() {
        return "TeamMatchResultItem(matchId=" + this.matchId + ", rivalTeam=" + this.rivalTeam + ", status=" + this.status + ", date=" + this.date + ")";
    }
}
