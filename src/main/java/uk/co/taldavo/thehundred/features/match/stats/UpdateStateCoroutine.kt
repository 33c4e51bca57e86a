/*
 * Recomputes the predictor item from the winviz already held in the view model's state, without
 * rebuilding winviz. It then merges that item into the state through withPredictorItem.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.updateStateCoroutine(
    viewModel: MatchStatsViewModel,
    matchData: uk.co.taldavo.thehundred.features.match.MatchViewState,
) {
    val predictorItem = buildMatchCentreState(viewModel, matchData, viewModel.state.value.winviz)

    viewModel._state.update {
        it.withPredictorItem(predictorItem)
    }
}
