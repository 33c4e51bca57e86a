/*
 * Value type for one team's lineup: a home flag, a player list and an officials list. Equality and
 * hashing use all three by content, and toString prints them inside an Item(...) wrapper.
 */
package uk.co.taldavo.thehundred.features.match.lineups;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class LineupsTeamItem {
    public final boolean isHome;
    public final List players;
    public final List officials;

    /**
     * The lists are not checked here, yet hashCode and LineupsAdapter2 binding both need them
     * non-null.
     */
    public LineupsTeamItem(List players, List officials, boolean isHome) {
        this.isHome = isHome;
        this.players = players;
        this.officials = officials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupsTeamItem)) {
            return false;
        }
        LineupsTeamItem lineupsTeamItem = (LineupsTeamItem) obj;
        // The home flag is compared first, so teams on opposite sides differ without any list
        // comparison.
        return this.isHome == lineupsTeamItem.isHome && Preconditions.areEqual(this.players, lineupsTeamItem.players) && Preconditions.areEqual(this.officials, lineupsTeamItem.officials);
    }

    @Override
    public final int hashCode() {
        boolean home = this.isHome;
        int i = 0;
        if (home) {
            i = 1;
        }
        // Computes (home*31 + players)*31 + officials, with home as 1 or 0; for example, home with
        // hashes 5 and 7 gives (31+5)*31+7 = 1123.
        return this.officials.hashCode() + (this.players.hashCode() + i * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Item(isHome=" + this.isHome + ", players=" + this.players + ", officials=" + this.officials + ')';
    }
}
