/*
 * Only forwards to loadMatchResults with the same arguments and returns its result unchanged.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.features.match.MatchViewState

suspend fun CoroutineScope.loadHeaderCoroutine(
    viewModel: MatchStatsViewModel,
    matchData: MatchViewState,
) = loadMatchResults(viewModel, matchData)
