/*
 * Narrows a loaded player list to the chosen squad, sorts it by last name and writes it into the
 * view model's squad state on the main dispatcher.
 */
package uk.co.taldavo.thehundred.features.team.squad

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.entities.PlayerItem

suspend fun CoroutineScope.SquadFilterCoroutine(
    resource: Resource<List<PlayerItem>>,
    squad: TeamSquad,
    viewModel: SquadViewModel
) {
    // Null data becomes an empty list, so the state is still updated, with an empty squad.
    resource.data.orEmpty()
        .let { players ->
            when (squad) {
                TeamSquad.MEN -> players.filter { !it.isFemale }
                TeamSquad.WOMEN -> players.filter { it.isFemale }
                TeamSquad.ALL -> players
            }
        }
        .sortedWith(compareBy { it.lastName })
        .let { players ->
            withContext(viewModel.dispatchers.mainDispatcher) {
                viewModel.setSquadState {
                    // Only the list and the selected squad change; the other state fields keep
                    // their values.
                    copy(
                        filteredSquadList = players,
                        selectedTeamSquad = squad
                    )
                }
            }
        }
}
