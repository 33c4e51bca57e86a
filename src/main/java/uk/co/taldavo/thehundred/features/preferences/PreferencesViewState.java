/*
 * Immutable preferences state: a resource of team items, which may be null, and the selected team,
 * which may also be null. copyWithCurrentTeam swaps the selection and reuses the same teams
 * resource. equals and hashCode cover both fields.
 */
package uk.co.taldavo.thehundred.features.preferences;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem;

public final class PreferencesViewState {
    public final Resource<java.util.List<UserPrefsTeamItem>> teams;
    public final UserPrefsTeamItem currentTeam;

    public PreferencesViewState(Resource<java.util.List<UserPrefsTeamItem>> teams, UserPrefsTeamItem currentTeam) {
        this.teams = teams;
        this.currentTeam = currentTeam;
    }

    // Copies the state, keeping the teams and replacing the current team.
    public static PreferencesViewState copyWithCurrentTeam(PreferencesViewState state, UserPrefsTeamItem currentTeam) {
        // state is dereferenced here, so a null state throws NullPointerException. The teams
        // reference is handed to the copy as is.
        Resource teams = state.teams;
        return new PreferencesViewState(teams, currentTeam);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PreferencesViewState)) {
            return false;
        }

        PreferencesViewState preferencesViewState = (PreferencesViewState) obj;

        // Both fields are compared with Preconditions.areEqual, teams first.
        if (!Preconditions.areEqual(this.teams, preferencesViewState.teams)) {
            return false;
        }

        if (!Preconditions.areEqual(this.currentTeam, preferencesViewState.currentTeam)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        Resource resource = this.teams;
        // Example: null teams and a team whose hash is 5 give 0*31 + 5 = 5. When both fields are
        // null the result is 0.
        return ((resource == null ? 0 : resource.hashCode()) * 31) + (currentTeam != null ? currentTeam.hashCode() : 0);
    }

    public final String toString() {
        return "ViewState(teams=" + this.teams + ", currentTeam=" + this.currentTeam + ')';
    }
}
