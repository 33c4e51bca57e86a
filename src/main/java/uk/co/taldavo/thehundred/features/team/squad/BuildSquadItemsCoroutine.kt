/*
 * Builds the adapter rows from the view state and submits them on the main dispatcher: four header
 * items when the squadList check holds, otherwise one card per filtered player.
 */
package uk.co.taldavo.thehundred.features.team.squad

import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.PlayerItem

suspend fun SquadViewState.buildSquadItems(
    fragment: SquadFragment,
    squadAdapter: SquadAdapter
) {
    val items = if (androidx.compose.foundation.text.g1.y0(squadList)) {
        List(4) { SquadHeaderItem() }
    } else {
        filteredSquadList.map { player -> SquadPlayerItem(player as PlayerItem) }
    }

    withContext(fragment.dispatchers.mainDispatcher) {
        submitSquadList(squadAdapter, items, fragment)
    }
}
