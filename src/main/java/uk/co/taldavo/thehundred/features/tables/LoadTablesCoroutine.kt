package uk.co.taldavo.thehundred.features.tables

import androidx.compose.foundation.text.g1
import androidx.compose.foundation.text.selection.n
import com.cysanix.network2.android.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun LoadTablesCoroutine(
    scope: CoroutineScope,
    viewModel: CompTableViewModel,
    competitionId: Int,
    teamIds: List<String>?
) {
    // Both loads start at once in scope, so the matches request runs while the competition flow is
    // collected.
    val compDeferred = scope.async { LoadCompetitionBlock(viewModel, competitionId) }
    val matchesDeferred = scope.async { LoadFilteredMatchesCoroutine(viewModel, competitionId, teamIds) }

    val safeCompFlow = flow {
        ResourceMappingCollector { ExecuteRequestCoroutine(compDeferred) }
    }

    val loadingCompFlow = flow {
        // Collectors always get LOADING before the competition result.
        LoadingEmitter(null)
        safeCompFlow.collect { loaderValue -> emit(loaderValue) }
    }

    g1.b0(
        loadingCompFlow
            .catch { c -> emitAll(ErrorResourceEmitter(null, null)) }
    )
        .flowOn(uk.co.taldavo.thehundred.R(NetworkContext))
        .collect(n(5, viewModel, matchesDeferred))
}
