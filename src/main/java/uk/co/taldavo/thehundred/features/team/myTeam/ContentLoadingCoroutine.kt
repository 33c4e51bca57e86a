/*
 * Starts seven view-model loads at once in the given scope, then waits on the fixtures-and-results
 * load alone. That wait runs inside a single-value flow on the default dispatcher, with
 * NetworkErrorHandler in its context. The one value is collected by a ResourceCollector, which
 * also gets the six other pending Deferred loads, the view model, the tags and the team.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.android.NetworkErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uk.co.taldavo.thehundred.domain.Team

class ContentLoadingCoroutine(
    private val viewModel: MyTeamViewModel,
    private val tags: List<String>,
    private val team: Team,
    private val pages: List<*>,
    private val isFavourite: Boolean
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each async starts at once, so the loads run in parallel rather than in sequence.
        val fixturesAndResults = scope.async {
            viewModel.loadFixturesAndResults(
                tags,
                team
            )
        }
        val venues = scope.async { viewModel.loadVenues(pages) }
        val teamPage = scope.async { viewModel.loadTeamPage(team) }
        val matchMap = scope.async { viewModel.loadMatchMap(team) }
        val starPlayers = scope.async { viewModel.loadStarPlayers(team, isFavourite) }
        val tables = scope.async { viewModel.loadTeamTables(team) }
        val stats = scope.async { viewModel.loadTeamStats(team) }
        // Wrapping the await in a lambda lets the flow body suspend on the fixtures result after
        // flowOn has moved it onto the default dispatcher.
        val awaitFixtures: suspend () -> Any? = { fixturesAndResults.await() }
        // The remaining loads are awaited by the collector once the first result arrives
        flow { emit(awaitFixtures()) }
            .onStart { }
            .onCompletion { }
            .distinctUntilChanged()
            .flowOn(viewModel.dispatchers.defaultDispatcher + NetworkErrorHandler)
            .collect(
                ResourceCollector(
                    starPlayers,
                    matchMap,
                    viewModel,
                    tags,
                    team,
                    venues,
                    stats,
                    teamPage,
                    tables
                )
            )
    }
}
