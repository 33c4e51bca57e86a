/*
 * A navigation event for the tables screen that carries one women flag and is compared by that
 * flag alone.
 */
package uk.co.taldavo.thehundred.common;

public final class LeagueTableEvent extends NavigationEvent {
    public final boolean women;

    public LeagueTableEvent(boolean women) {
        this.women = women;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueTableEvent)) {
            return false;
        }
        LeagueTableEvent that = (LeagueTableEvent) obj;
        return this.women == that.women;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when women is true and 0 otherwise, which matches equals.
        return this.women ? 1 : 0;
    }

    public final String toString() {
        return "TablesScreenEvent(women=" + this.women + ")";
    }
}
