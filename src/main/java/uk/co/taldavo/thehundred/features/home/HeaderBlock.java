/*
 * Pairs an optional team with a header as one home item under the fixed key HEADER and view type
 * 0. Equality requires the very same team reference and headers that match under v.u.
 */
package uk.co.taldavo.thehundred.features.home;

import com.cysanix.bridge.ui.compose.blocks.v;

import uk.co.taldavo.thehundred.domain.Team;

public final class HeaderBlock extends HomeItem {
    public final HomeHeader header;
    public final Team myTeam;

    public HeaderBlock(Team team, HomeHeader homeHeader) {
        super("HEADER", 0);
        this.myTeam = team;
        this.header = homeHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderBlock)) {
            return false;
        }
        HeaderBlock headerBlock = (HeaderBlock) obj;
        return this.myTeam == headerBlock.myTeam && v.u(this.header, headerBlock.header);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Team team = this.myTeam;
        // A null team or header each counts as 0, so the hash is team hash times 31 plus header
        // hash; for example, a null team with a header hash of 7 gives 7.
        int hashCode = (team == null ? 0 : team.hashCode()) * 31;
        HomeHeader homeHeader = this.header;
        if (homeHeader != null) {
            i = homeHeader.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Header(myTeam=" + this.myTeam + ", header=" + this.header + ")";
    }
}
