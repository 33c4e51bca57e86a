package uk.co.taldavo.thehundred.features.match.live

class SubmitItemsAction(
    private val adapter: MatchLiveAdapter,
    private val items: List<MatchLiveItem>
) {

    operator fun invoke() {

        // The adapter diffs this list against the current one before updating the rows.
        adapter.submitList(items)
    }

}
