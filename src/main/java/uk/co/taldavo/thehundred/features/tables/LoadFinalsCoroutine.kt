/*
 * Merges a points-table load state and the finals request into tableState. The loading state
 * passes through mapToLoadingViewState with the current one supplied, and a null finals result
 * keeps the previous finals.
 */
package uk.co.taldavo.thehundred.features.tables

import com.cysanix.cricviz.core.domain.PointsTable
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.entities.FixtureItem

internal suspend fun CompTableViewModel.loadFinalsCoroutine(
        tableLoadingViewState: Resource<PointsTable>,
        matchRequest: Deferred<List<FixtureItem>?>
) {
    val currentState = requireNotNull(tableState.value)
    val tableLoadingState: Resource<PointsTable> = tableLoadingViewState.mapToLoadingViewState { currentState.loadingViewState }
    // Waits for the match request before writing, so one update carries both parts.
    val finalsMatches: List<FixtureItem> = matchRequest.await()
            ?: currentState.finals as List<FixtureItem>
    tableState.value = currentState.copy(loadingViewState = tableLoadingState, finals = finalsMatches)
}
