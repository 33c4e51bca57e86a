/*
 * Loads a competition's points table and its filtered matches together, then feeds each table
 * state to CompTableUpdate. Both requests start at once in the given scope. The competition result
 * is sent as a LOADING Resource followed by a success Resource. Errors are turned into an error
 * Resource by ErrorResourceEmitter. Only the upstream runs on the IO dispatcher plus the network
 * context.
 */
package uk.co.taldavo.thehundred.features.tables

import androidx.compose.foundation.text.g1
import com.cysanix.network2.android.NetworkCoroutineContext as NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.features.bridge.ErrorResourceEmitter

internal suspend fun LoadTablesCoroutine(
    scope: CoroutineScope,
    viewModel: CompTableViewModel,
    competitionId: Int,
    venues: List<Venue>
) {
    // Both async calls start before anything is collected, so the two loads run in parallel.
    val compDeferred = scope.async { LoadCompetitionBlock(viewModel, competitionId) }
    val matchesDeferred = scope.async { viewModel.loadFilteredMatchesCoroutine(competitionId, venues) }

    val safeCompFlow = flow {
        ResourceMappingCollector { compDeferred.executeRequest() }
    }

    val loadingCompFlow = flow {
        // LOADING is emitted first, so the collector sees it before the result or an error
        // arrives.
        LoadingEmitter(null)
        safeCompFlow.collect { loaderValue -> emit(loaderValue) }
    }

    g1.b0(
        loadingCompFlow
            .catch { c -> ErrorResourceEmitter(c, null) }
    )
        .flowOn(viewModel.dispatchers.ioDispatcher + NetworkContext)
        .collect { table -> CompTableUpdate(viewModel, table, matchesDeferred, null)(scope) }
}
