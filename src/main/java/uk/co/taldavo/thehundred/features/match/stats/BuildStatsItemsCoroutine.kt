/*
 * Turns one view state into a flat, ordered list of rows: the predictor card, then the
 * who-won-each-ball, stats and results sections, each built as a header, a content row and a
 * button. Any section whose data is null or empty is left out entirely, so the list can end up
 * empty. Click callbacks are bound to the fragment and its view model before building. The list is
 * built on the caller's dispatcher and handed to the adapter only after switching to the main
 * dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.match.InningsPhase

// Builds the stats sections from the view state, then submits them on the main dispatcher
class BuildStatsItemsCoroutine(
    val viewState: ViewState,
    val fragment: MatchStatsFragment,
    val adapter: MatchStatsAdapter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentInning = viewState.currentInning
        val wwebHeaderAction = fragment::showWhoWonEachBallInfoBottomSheet
        val wwebMoreAction = fragment::showWhoWonEachBallFullBottomSheet
        val resultClickAction = fragment.viewModel::onResultClicked
        val statsMoreAction = fragment.viewModel::navigateToStats
        val leagueTableAction = fragment.viewModel::onLeagueTableClicked
        val predictorInfoAction = fragment::showPredictorInfoBottomSheet
        val createItems = ArrayList<MatchStatsItem>()

        val predictor = viewState.predictorItem
        if (predictor != null) {
            createItems.add(PredictorStatsItem(predictor, predictorInfoAction))
        }

        // Any phase other than SECOND shows the first-innings balls.
        val items = if (currentInning == InningsPhase.SECOND) {
            viewState.secondInningWhoWonEachBallItems
        } else {
            viewState.firstInningWhoWonEachBallItems
        }
        if (items.isNotEmpty()) {
            createItems.add(OverItem(R.string.match_section_header_wweb, wwebHeaderAction))
            // This splits the balls into lists of ten. For example, 23 balls give groups of 10, 10
            // and 3, and the adapter shows only the first group.
            val wwebItems = items.chunked(10)
            createItems.add(WebItem(wwebItems))
            createItems.add(InningItem(R.string.match_wweb_more_button, wwebMoreAction))
        }

        val stats = viewState.stats
        if (stats != null) {
            createItems.add(OverItem(R.string.match_section_header_stats, null))
            createItems.add(StatsItem(stats))
            createItems.add(InningItem(R.string.match_stats_more_button, statsMoreAction))
        }

        val results = viewState.matchResults
        if (results != null) {
            createItems.add(OverItem(R.string.match_section_header_results, null))
            createItems.add(ResultsItem(results, resultClickAction))
            createItems.add(
                InningItem(R.string.match_section_results_league_table_button_text) {
                    leagueTableAction(results)
                }
            )
        }

        // Only the submit runs on the main dispatcher, because ListAdapter.submitList should be
        // called from the main thread.
        withContext(fragment.dispatchers.main, SubmitItemsCoroutine(adapter, createItems))
    }
}
