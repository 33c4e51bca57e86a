/*
 * Collects each part of the match stats screen and publishes them all in one state update. The
 * winviz, header and predictor work run as concurrent jobs in the caller's scope, while both
 * innings' who-won-each-ball lists are mapped directly. The predictor job awaits the winviz job,
 * so it always sees that same result.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import com.cysanix.cricviz.core.domain.BallByBall
import uk.co.taldavo.thehundred.domain.MatchBallByBallHelper
import uk.co.taldavo.thehundred.features.match.MatchViewState

@Suppress("LongMethod")
suspend fun CoroutineScope.statsCollectCoroutine(
    viewModel: MatchStatsViewModel,
    matchData: MatchViewState,
) {
    val currentState = viewModel._state

    val winvizJob = async { buildWinvizCoroutine(viewModel, matchData) }
    // The first inning's balls come from ballByBalls.first and the second inning's from
    // ballByBalls.second, as the match centre's load fills them.
    val firstInningWhoWonEachBallItems = MatchBallByBallHelper.mapToWhoWonEachBallItems(
        matchData.ballByBalls?.first as BallByBall?,
    ).toList()
    val secondInningWhoWonEachBallItems = MatchBallByBallHelper.mapToWhoWonEachBallItems(
        matchData.ballByBalls?.second as BallByBall?,
    ).toList()
    val matchResultsJob = async { loadHeaderCoroutine(viewModel, matchData) }
    val predictorJob = async { loadWinvizCoroutine(viewModel, matchData, winvizJob) }

    // Because update is inline, the awaits can suspend inside it. If the state changes
    // concurrently the block runs again, and each completed Deferred returns its cached value.
    currentState.update {
        val fixtureItem = matchData.fixtureItem
        // The arguments are positional, so their order must follow the copy parameters of the
        // state.
        it.copy(
            fixtureItem?.id,
            fixtureItem?.isWomens,
            matchData.currentInning,
            winvizJob.await(),
            firstInningWhoWonEachBallItems,
            secondInningWhoWonEachBallItems,
            matchResultsJob.await(),
            matchData.stats,
            predictorJob.await(),
        )
    }
}
