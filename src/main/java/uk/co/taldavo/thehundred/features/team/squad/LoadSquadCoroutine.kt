/*
 * Stores the loaded squad resource in the view state, then filters it for the squad currently
 * selected.
 */
package uk.co.taldavo.thehundred.features.team.squad

import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.entities.Player

suspend infix fun SquadViewModel.loadSquadCoroutine(
    collection: Resource<List<Player>>?
) {
    setSquadState { copy(squadList = collection) }
    loadSquad(squadViewState.selectedTeamSquad)
}
