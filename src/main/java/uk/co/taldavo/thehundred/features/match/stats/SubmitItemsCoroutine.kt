/*
 * Hands a built item list to the adapter; BuildStatsItemsCoroutine runs it on the main dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.CoroutineScope

class SubmitItemsCoroutine(
    val adapter: MatchStatsAdapter,
    val items: List<MatchStatsItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitList(items)
    }
}
