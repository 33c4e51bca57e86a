/*
 * Submits a prepared item list to StatsAdapter without any commit callback.
 */
package uk.co.taldavo.thehundred.features.team.stats

class SubmitListCoroutine(
    private val viewModel: StatsAdapter,
    private val stats: List<BaseListItem>
) {
    fun run() {
        viewModel.submitList(stats)
    }
}
