package uk.co.taldavo.thehundred.features.team.squad

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.TeamSquad

/** The squad state with the given fields replaced. */
fun SquadViewState.copy(
    squadList: Resource<*>? = this.squadList,
    filteredSquadList: List<*> = this.filteredSquadList,
    selectedTeamSquad: TeamSquad = this.selectedTeamSquad
) = SquadViewState(squadList, filteredSquadList, selectedTeamSquad)

/** Replaces the squad state on the main thread, where the live data may be set. */
suspend fun SquadViewModel.setSquadState(update: SquadViewState.() -> SquadViewState) =
    withContext(dispatchers.mainDispatcher) { mutableState.value = squadViewState.update() }
