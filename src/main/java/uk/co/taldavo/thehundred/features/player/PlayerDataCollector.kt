/*
 * Loads the data for a player page and passes it to PlayerViewModel. collect starts five loads at
 * once in the given scope. It turns the season and page-content results into two Resource flows,
 * each with an onStart emission and with exceptions turned into an error Resource, and combines
 * them. On each combined emission, the view model gets both Resources plus the three remaining
 * Deferred results, which have not been awaited here.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.android.NetworkCoroutineContext
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import uk.co.taldavo.thehundred.domain.Team

class PlayerDataCollector(private val viewModel: PlayerViewModel, private val playerId: Int, private val seasonId: Int, private val team: Team) {

    suspend fun collect(scope: CoroutineScope) {
        // All five async calls start before anything is awaited, so the loads overlap.
        val playerSeasonDeferred = scope.async { loadPlayerSeason(viewModel, playerId, seasonId) }
        val playerProfileDeferred = scope.async { loadPlayerProfile(viewModel, playerId) }
        val playerByIdDeferred = scope.async { loadPlayerById(viewModel, playerId) }
        val contentDeferred = scope.async { loadPlayerPage(viewModel, playerId, team) }
        val careerDeferred = scope.async { loadPlayerCareer(seasonId, playerId, team, viewModel) }
        // The catch comes after onStart, so a failure in the onStart emission or in the awaited
        // season load becomes Resource.error.
        val playerFlow = flow<Resource<Any?>> { TransformResourceCollector { playerSeasonDeferred.await() }.collect(this) }
            .onStart { EmitLoadingState(null).collect(this) }
            .catch { emit(Resource.error(it)) }
        val contentFlow = flow<Resource<Any?>> { TransformResourceCollectorVariant { contentDeferred.await() }.collect(this) }
            .onStart { EmitLoadingStateVariant(null).collect(this) }
            .catch { emit(Resource.error(it)) }
        // Player and page content are combined; the other results are handed over with each emission
        combine(playerFlow, contentFlow) { player, content -> player to content }
            .flowOn(viewModel.dispatchers.io + NetworkCoroutineContext)
            .collect { (player, content) ->
                viewModel.updatePlayerItems(player, content, playerProfileDeferred, playerByIdDeferred, careerDeferred)
            }
    }
}
