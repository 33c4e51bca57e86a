/*
 * Turns the current StatsViewState into detail rows and then hands them to CommitListCoroutine on
 * the main dispatcher. The first entry of the stats data becomes a PlayerPositionItem hero card.
 * Each later entry becomes a PlayerValueItem followed by an IndexItem that carries the grey
 * colour. Every row shares the fragment's current statsEntity as the stat it displays.
 */
package uk.co.taldavo.thehundred.features.team.stats

import androidx.core.content.ContextCompat
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R

class BuildItemsCoroutine(
    private val fragment: StatsDetailFragment,
    private val state: StatsViewState,
    private val adapter: StatsAdapter2
) {
    suspend fun run() {
        val statsEntity = fragment.statsEntity.value
        val resource = state.stats

        val grey = ContextCompat.getColor(fragment.requireContext(), R.color.grey)

        val items = buildList<BaseListItem> {
            // A null resource or null data leaves the list empty, and the empty list is still
            // committed, which clears the adapter. Example: three entries give hero, value, index,
            // value, index, which is five items.
            resource
                ?.data
                ?.forEachIndexed { position, playersStat ->
                    if (position == 0) {
                        add(
                            // PlayerPositionItem is used for the hero card position
                            PlayerPositionItem(
                                playerStatsItem = playersStat,
                                playerStat = statsEntity,
                                position = position,
                                onClick = PlayerClickAction(
                                    fragment::onPlayerClick,
                                    playersStat,
                                    0
                                ),
                            )
                        )
                    } else {
                        // PlayerValueItem is used for the remaining list rows
                        add(
                            PlayerValueItem(
                                playerStatsItem = playersStat,
                                playerStat = statsEntity,
                                position = position, // 1st item is 0, 2nd is 1, etc.
                                onClick = PlayerClickAction(
                                    fragment::onPlayerClick,
                                    playersStat,
                                    1
                                ),
                            )
                        )
                        add(IndexItem(value = grey))
                    }
                }

            if (isNotEmpty()) {
                kotlin.collections.t.W0(this)
            }
        }

        // The list is built on the caller's dispatcher, but the adapter is only driven from the
        // main dispatcher.
        withContext(fragment.dispatchers.mainDispatcher) {
            CommitListCoroutine(adapter, items, fragment).run()
        }
    }
}
