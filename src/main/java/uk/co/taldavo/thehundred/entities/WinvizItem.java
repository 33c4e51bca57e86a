/*
 * Holds the two sides of a Winviz bar as four ints: a percentage and a background value for the
 * home team, and the same for the away team. It is an immutable value that is compared, hashed and
 * printed field by field.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

public final class WinvizItem {
    public final int homeTeamPercent;
    public final int homeTeamBackground;
    public final int awayTeamPercent;
    public final int awayTeamBackground;

    /**
     * Values are stored as given; the constructor does not check that the percentages lie between
     * 0 and 100 or add up to 100.
     */
    public WinvizItem(int homeTeamPercent, int homeTeamBackground, int awayTeamPercent, int awayTeamBackground) {
        this.homeTeamPercent = homeTeamPercent;
        this.homeTeamBackground = homeTeamBackground;
        this.awayTeamPercent = awayTeamPercent;
        this.awayTeamBackground = awayTeamBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WinvizItem)) {
            return false;
        }
        WinvizItem winvizItem = (WinvizItem) o;
        if (this.homeTeamPercent != winvizItem.homeTeamPercent) {
            return false;
        }
        if (this.homeTeamBackground != winvizItem.homeTeamBackground) {
            return false;
        }
        if (this.awayTeamPercent != winvizItem.awayTeamPercent) {
            return false;
        }
        if (this.awayTeamBackground != winvizItem.awayTeamBackground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the home percentage starts the chain. The
        // other three fields follow in declaration order through a.c with 31, and
        // awayTeamBackground is added last. All fields are primitives, so there is no null case.
        return Integer.hashCode(this.awayTeamBackground) + a.c(this.awayTeamPercent, a.c(this.homeTeamBackground, Integer.hashCode(this.homeTeamPercent) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WinvizItem(homeTeamPercent=");
        sb.append(this.homeTeamPercent);
        sb.append(", homeTeamBackground=");
        sb.append(this.homeTeamBackground);
        sb.append(", awayTeamPercent=");
        sb.append(this.awayTeamPercent);
        sb.append(", awayTeamBackground=");
        // Example: 60, 10, 40, 20 prints as WinvizItem(homeTeamPercent=60, homeTeamBackground=10,
        // awayTeamPercent=40, awayTeamBackground=20).
        return sb.append(this.awayTeamBackground).append(")").toString();
    }
}
