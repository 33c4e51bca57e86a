/*
 * Immutable standings row for one team. It holds integer counts, position, team id and an int
 * teamName, plus net run rate and points stored as strings. equals compares all eleven fields, and
 * hashCode folds them in declaration order.
 */
package uk.co.taldavo.thehundred.features.tables;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TeamStandings {
    public final int drawn;
    public final int lost;
    public final int matches;
    public final String netRunRate;
    public final String points;
    public final int position;
    public final int teamId;
    /**
     * This is an int, not a string. buildTableItems fills it from the domain team, or with 0 when
     * no team is found.
     */
    public final int teamName;
    public final int tied;
    public final int won;
    public final int noResult;

    /**
     * The argument order is drawn, netRunRate, points, lost, matches, position, teamId, teamName,
     * tied, won, noResult, which differs from the field order. The int parameters are easy to
     * transpose, and a swap still compiles.
     */
    public TeamStandings(int drawn, String netRunRate, String points, int lost, int matches, int position, int teamId, int teamName, int tied, int won, int noResult) {
        this.drawn = drawn;
        this.lost = lost;
        this.matches = matches;
        this.netRunRate = netRunRate;
        this.points = points;
        this.position = position;
        this.teamId = teamId;
        this.teamName = teamName;
        this.tied = tied;
        this.won = won;
        this.noResult = noResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TeamStandings)) {
            return false;
        }

        // Int fields are compared with !=, and the two strings with Preconditions.areEqual; the
        // first difference returns false.
        if (this.drawn != ((TeamStandings) obj).drawn) {
            return false;
        }

        if (this.lost != ((TeamStandings) obj).lost) {
            return false;
        }

        if (this.matches != ((TeamStandings) obj).matches) {
            return false;
        }

        if (!Preconditions.areEqual(this.netRunRate, ((TeamStandings) obj).netRunRate)) {
            return false;
        }

        if (!Preconditions.areEqual(this.points, ((TeamStandings) obj).points)) {
            return false;
        }

        if (this.position != ((TeamStandings) obj).position) {
            return false;
        }

        if (this.teamId != ((TeamStandings) obj).teamId) {
            return false;
        }

        if (this.teamName != ((TeamStandings) obj).teamName) {
            return false;
        }

        if (this.tied != ((TeamStandings) obj).tied) {
            return false;
        }

        if (this.won != ((TeamStandings) obj).won) {
            return false;
        }

        if (this.noResult != ((TeamStandings) obj).noResult) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, with a null string counting as 0. Example:
        // won 1, noResult 2, every other int 0 and both strings null give (0 + 1) * 31 + 2 = 33.
        // drawn is multiplied by 31 ten times, so large values wrap in int arithmetic.
        int hashCode = Integer.hashCode(this.drawn) * 31;
        hashCode = (Integer.hashCode(this.lost) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.matches) + hashCode) * 31;
        hashCode = (hashCode + (this.netRunRate == null ? 0 : this.netRunRate.hashCode())) * 31;
        hashCode = (hashCode + (this.points != null ? this.points.hashCode() : 0)) * 31;
        hashCode = (Integer.hashCode(this.position) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.teamId) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.teamName) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.tied) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.won) + hashCode) * 31;
        return Integer.hashCode(this.noResult) + hashCode;
    }

    public final String toString() {
        // The text is labelled Team, not TeamStandings, and lists the fields in declaration order.
        return new StringBuilder("Team(drawn=").append(this.drawn).append(", lost=").append(this.lost).append(", matches=").append(this.matches).append(", netRunRate=").append(this.netRunRate).append(", points=").append(this.points).append(", position=").append(this.position).append(", teamId=").append(this.teamId).append(", teamName=").append(this.teamName).append(", tied=").append(this.tied).append(", won=").append(this.won).append(", noResult=").append(this.noResult).append(")").toString();
    }
}
