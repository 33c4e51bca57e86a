/*
 * Holds one snapshot of squad state: the raw Resource, which may be null, plus the filtered list
 * and the selected TeamSquad, which are both checked non-null on construction. copy$default builds
 * a new snapshot that takes chosen fields from an existing one. equals, hashCode and toString all
 * cover the same three fields.
 */
package uk.co.taldavo.thehundred.features.team.squad;


import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;
import uk.co.taldavo.thehundred.domain.TeamSquad;

public final class SquadViewState {
    public final Resource squadList;
    public final List filteredSquadList;
    public final TeamSquad selectedTeamSquad;

    public SquadViewState(Resource squadList, List filteredSquadList, TeamSquad selectedTeamSquad) {
        Preconditions.checkNotNullParameter(filteredSquadList, "filteredSquadList");
        Preconditions.checkNotNullParameter(selectedTeamSquad, "selectedTeamSquad");
        this.squadList = squadList;
        this.filteredSquadList = filteredSquadList;
        this.selectedTeamSquad = selectedTeamSquad;
    }

    /**
     * Each set mask bit takes that field from state instead of the argument: bit 1 is squadList,
     * bit 2 is filteredSquadList and bit 4 is selectedTeamSquad. For example, mask 5 keeps state's
     * squadList and selectedTeamSquad and uses the given filteredSquadList.
     */
    public static SquadViewState copy$default(SquadViewState state, Resource squadList, List filteredSquadList, TeamSquad selectedTeamSquad, int mask) {
        if((mask & 1) != 0) {
            squadList = state.squadList;
        }
        if((mask & 2) != 0) {
            filteredSquadList = state.filteredSquadList;
        }
        if((mask & 4) != 0) {
            selectedTeamSquad = state.selectedTeamSquad;
        }
        // The checks run after merging, so a null argument passes when its mask bit supplies the
        // old value instead.
        Preconditions.checkNotNullParameter(filteredSquadList, "filteredSquadList");
        Preconditions.checkNotNullParameter(selectedTeamSquad, "selectedTeamSquad");
        return new SquadViewState(squadList, filteredSquadList, selectedTeamSquad);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SquadViewState)) {
            return false;
        }
        if(!Preconditions.areEqual(this.squadList, ((SquadViewState)other).squadList)) {
            return false;
        }
        if(!Preconditions.areEqual(this.filteredSquadList, ((SquadViewState)other).filteredSquadList)) {
            return false;
        }
        // TeamSquad values are enum constants, so comparing by identity is enough.
        return this.selectedTeamSquad == ((SquadViewState)other).selectedTeamSquad;
    }

    @Override
    public int hashCode() {
        int result = 0;
        Resource resource = this.squadList;
        if(resource != null) {
            result = resource.hashCode();
        }
        // Combines the fields with multiplier 31 and counts a null squadList as 0. With squadList
        // null, the result is filteredSquadList.hashCode() * 31 + selectedTeamSquad.hashCode(),
        // which uses the same fields that equals compares.
        return this.selectedTeamSquad.hashCode() + (this.filteredSquadList.hashCode() + result * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "ViewState(squadList=" + this.squadList + ", filteredSquadList=" + this.filteredSquadList + ", selectedTeamSquad=" + this.selectedTeamSquad + ")";
    }
}
