package uk.co.taldavo.thehundred.features.team.stats

/**
 * Submits the detail rows and tells the fragment when the adapter has applied them.
 */
class CommitListCoroutine(
    private val adapter: StatsAdapter2,
    private val items: List<BaseListItem>,
    private val fragment: StatsDetailFragment
) {

    fun run() {
        // Notify the fragment once the list has been committed
        adapter.submitList(items) { fragment.onListCommitted() }
    }
}
