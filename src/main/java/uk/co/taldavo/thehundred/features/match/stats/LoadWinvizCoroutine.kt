/*
 * Suspends until the given winviz job finishes, then passes its result, which may be null, to
 * buildMatchCentreState along with the view model and match data.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.entities.WinvizItem
import uk.co.taldavo.thehundred.features.match.MatchViewState

suspend fun CoroutineScope.loadWinvizCoroutine(
    viewModel: MatchStatsViewModel,
    matchData: MatchViewState,
    winvizJob: Deferred<WinvizItem?>,
) = buildMatchCentreState(viewModel, matchData, winvizJob.await())
