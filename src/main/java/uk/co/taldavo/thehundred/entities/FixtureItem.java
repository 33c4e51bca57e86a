/*
 * Holds one fixture as sixteen immutable public fields, all set once by the constructor, with
 * value-style equals, hashCode and toString over every field. equals, hashCode and toString each
 * visit the fields in declaration order. A new field therefore has to be added to the constructor
 * and to all three methods together, or equal objects could hash differently. The innings list is
 * assigned as passed, not copied, so later changes to the caller's list show through this object
 * and change its hash.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.domain.Venue;
import uk.co.taldavo.thehundred.features.match.InningsPhase;

public final class FixtureItem {
    public final String id;
    public final String competitionId;
    public final LocalDateTime startDate;
    public final MatchStatus status;
    public final MatchType type;
    public final Venue venue;
    public final Team homeTeam;
    public final Team awayTeam;
    public final boolean isWomens;
    public final InningsPhase currentInning;
    /**
     * Raw List. The constructor only accepts an ArrayList, so the value held here is an ArrayList
     * or null.
     */
    public final List innings;
    /**
     * Kept as a plain string. Nothing in this class checks it against homeTeam or awayTeam.
     */
    public final String winnerTeamId;
    public final boolean isSuper5;
    /**
     * Stored separately from buyTicketsText and buyTicketsUrl. The constructor does not require
     * the text or URL to be present when this is true.
     */
    public final boolean isBuyTicketsEnabled;
    public final String buyTicketsText;
    public final String buyTicketsUrl;

    /**
     * Assigns each argument straight to its field with no null checks. The parameters
     * localDateTime, matchStatus, matchType and inningsPhase become startDate, status, type and
     * currentInning.
     */
    public FixtureItem(String id, String competitionId, LocalDateTime localDateTime, MatchStatus matchStatus, MatchType matchType, Venue venue, Team homeTeam, Team awayTeam, boolean isWomens, InningsPhase inningsPhase, ArrayList innings, String winnerTeamId, boolean isSuper5, boolean isBuyTicketsEnabled, String buyTicketsText, String buyTicketsUrl) {
        this.id = id;
        this.competitionId = competitionId;
        this.startDate = localDateTime;
        this.status = matchStatus;
        this.type = matchType;
        this.venue = venue;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.isWomens = isWomens;
        this.currentInning = inningsPhase;
        this.innings = innings;
        this.winnerTeamId = winnerTeamId;
        this.isSuper5 = isSuper5;
        this.isBuyTicketsEnabled = isBuyTicketsEnabled;
        this.buyTicketsText = buyTicketsText;
        this.buyTicketsUrl = buyTicketsUrl;
    }

    /**
     * Returns true at once on identity and false for any non-FixtureItem. id, competitionId,
     * startDate, venue, innings, winnerTeamId and the ticket strings go through
     * Preconditions.areEqual. status, type, homeTeam, awayTeam and currentInning are compared with
     * ==, so they match only when they are the same instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixtureItem)) {
            return false;
        }
        FixtureItem fixtureItem = (FixtureItem) obj;
        return Preconditions.areEqual(this.id, fixtureItem.id)
                && Preconditions.areEqual(this.competitionId, fixtureItem.competitionId)
                && Preconditions.areEqual(this.startDate, fixtureItem.startDate)
                && this.status == fixtureItem.status
                && this.type == fixtureItem.type
                && Preconditions.areEqual(this.venue, fixtureItem.venue)
                && this.homeTeam == fixtureItem.homeTeam
                && this.awayTeam == fixtureItem.awayTeam
                && this.isWomens == fixtureItem.isWomens
                && this.currentInning == fixtureItem.currentInning
                && Preconditions.areEqual(this.innings, fixtureItem.innings)
                && Preconditions.areEqual(this.winnerTeamId, fixtureItem.winnerTeamId)
                && this.isSuper5 == fixtureItem.isSuper5
                && this.isBuyTicketsEnabled == fixtureItem.isBuyTicketsEnabled
                && Preconditions.areEqual(this.buyTicketsText, fixtureItem.buyTicketsText)
                && Preconditions.areEqual(this.buyTicketsUrl, fixtureItem.buyTicketsUrl);
    }

    /**
     * Multiplies the running total by 31 and adds each field's hash in declaration order, with
     * null fields adding 0 and booleans adding 1 or 0. For just two fields a and b this gives
     * hash(a)*31 + hash(b). status, type and innings are called without a null guard, so hashCode
     * needs them non-null. int overflow simply wraps.
     */
    public final int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.competitionId == null ? 0 : this.competitionId.hashCode())) * 31;
        result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        result = (result + this.status.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (result + (this.venue == null ? 0 : this.venue.hashCode())) * 31;
        result = (result + (this.homeTeam == null ? 0 : this.homeTeam.hashCode())) * 31;
        result = (result + (this.awayTeam == null ? 0 : this.awayTeam.hashCode())) * 31;
        result = (result + (this.isWomens ? 1 : 0)) * 31;
        result = (result + (this.currentInning == null ? 0 : this.currentInning.hashCode())) * 31;
        result = (result + this.innings.hashCode()) * 31;
        result = (result + (this.winnerTeamId == null ? 0 : this.winnerTeamId.hashCode())) * 31;
        result = (result + (this.isSuper5 ? 1 : 0)) * 31;
        result = (result + (this.isBuyTicketsEnabled ? 1 : 0)) * 31;
        result = (result + (this.buyTicketsText == null ? 0 : this.buyTicketsText.hashCode())) * 31;
        return result + (this.buyTicketsUrl == null ? 0 : this.buyTicketsUrl.hashCode());
    }

    /**
     * Prints every field in declaration order. A null field prints as null, and innings prints
     * through the list's own toString.
     */
    public final String toString() {
        return "FixtureItem(id=" + this.id
                + ", competitionId=" + this.competitionId
                + ", startDate=" + this.startDate
                + ", status=" + this.status
                + ", type=" + this.type
                + ", venue=" + this.venue
                + ", homeTeam=" + this.homeTeam
                + ", awayTeam=" + this.awayTeam
                + ", isWomens=" + this.isWomens
                + ", currentInning=" + this.currentInning
                + ", innings=" + this.innings
                + ", winnerTeamId=" + this.winnerTeamId
                + ", isSuper5=" + this.isSuper5
                + ", isBuyTicketsEnabled=" + this.isBuyTicketsEnabled
                + ", buyTicketsText=" + this.buyTicketsText
                + ", buyTicketsUrl=" + this.buyTicketsUrl
                + ")";
    }
}
