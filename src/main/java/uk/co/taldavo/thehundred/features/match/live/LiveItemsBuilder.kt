/*
 * Turns one view state into the ordered rows of the live match list and submits them on the main
 * thread. The rows come in this order: the current play card if present, then the first content
 * block if any. A ball-by-ball header, a preview of up to four balls and a more button follow, but
 * only when the chosen innings has balls.
 */
package uk.co.taldavo.thehundred.features.match.live

import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.features.match.InningsPhase

class LiveItemsBuilder(
    private val state: MatchLiveViewState,
    private val viewModel: MatchLiveFragment,
    private val adapter: MatchLiveAdapter
) {

    suspend fun build() {
        val currentInning = state.currentInning
        val firstBalls = state.firstInningBallByBallItems
        val secondBalls = state.secondInningBallByBallItems
        val contentBlocks = state.pcbs

        val items: MutableList<MatchLiveItem> = ArrayList()
        state.inPlay?.let { items.add(InPlayItem(it)) }
        contentBlocks.takeIf { it.isNotEmpty() }?.let {
            // The first entry must be a ContentBlock, or this cast throws.
            items.add(ContentBlockItem(it.first() as ContentBlock))
        }
        // The second innings uses its own balls; any other phase, including between innings, shows
        // the first innings.
        val balls = when (currentInning) {
            InningsPhase.SECOND -> secondBalls
            else -> firstBalls
        }
        if (balls.isNotEmpty()) {
            items.add(BallByBallHeaderItem())
            items.add(
                BallByBallItem(
                    balls.take(4),
                    currentInning == InningsPhase.BETWEEN
                )
            )
            items.add(MoreButtonItem(viewModel::showBallByBallFullBottomSheet))
        }

        // build runs on a background dispatcher, so it moves to the main dispatcher before the
        // list is handed over.
        withContext(viewModel.dispatchers.mainDispatcher) {
            SubmitItemsAction(adapter, items).invoke()
        }

    }
}
