/*
 * Puts a loaded team-list resource and its first selected item into UI state. When an item is
 * selected, it also stores that item as the favourite-team user preference.
 */
package uk.co.taldavo.thehundred.features.preferences

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.domain.PrefsTeam
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

internal class SaveSelectedTeamLambda(
    private val viewModel: ChooseTeamViewModel,
) {
    suspend operator fun invoke(it: Resource<List<UserPrefsTeamItem>>) {
        // With null data or no selected item, currentTeam is null and clears any earlier current
        // team in state.
        val currentTeam = it.data?.firstOrNull { item -> item.selected }

        viewModel.uiState.update { state ->
            state.copy(
                teams = it,
                currentTeam = currentTeam,
            )
        }

        // Store info
        if (currentTeam != null) {
            // A missing name is stored as an empty string, and missing team ids are stored as
            // zero.
            viewModel.userPrefs.saveFavouriteTeamUserPref(
                PrefsTeam(
                    name = currentTeam.name ?: "",
                    id = currentTeam.id,
                    order = currentTeam.order,
                    selected = currentTeam.selected,
                    mensTeamOptaId = currentTeam.mensTeamOptaId ?: 0,
                    womensTeamOptaId = currentTeam.womensTeamOptaId ?: 0,
                ),
            )
        }
    }
}
