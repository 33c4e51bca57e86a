/*
 * Builds the sectioned stats list from data grouped by StatCategory and submits it to StatsAdapter
 * on the main dispatcher. The first OTHER entry, if there is one, becomes an OtherItem at the top.
 * The batting and bowling groups then each get a HeaderItem followed by one PlayerLabelItem per
 * entry, in that order. Each entry is destructured into a PlayerStat and its item, and the
 * PlayerStat reaches the fragment's onStatClick through IndexClick with index 0, 1 or 2 by
 * section.
 */
package uk.co.taldavo.thehundred.features.team.stats

import androidx.compose.foundation.text.g1
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.StatCategory

class BuildSectionsCoroutine(
    private val state: StatsScreenState,
    private val fragment: StatsListFragment,
    private val adapter: StatsAdapter
) {
    suspend fun run() {
        val resource = state.stats
        // Bound once, so every IndexClick calls onStatClick on this fragment instance.
        val onStatClick: (PlayerStat) -> Unit = fragment::onStatClick
        val gatherStats = mutableListOf<BaseListItem>()

        // Add the top item, then each section header with its items
        resource
            ?.takeUnless { g1.y0(it) && it.data.isNullOrEmpty() }
            ?.data
            ?.let {



                // Only the first OTHER entry is used, and any further entries in that category are
                // dropped.
                it[StatCategory.OTHER]
                    ?.firstOrNull()
                    ?.let { (playerStat, playerStatItem) ->
                        gatherStats.add(
                            OtherItem(
                                playerStatItem,
                                playerStat,
                                IndexClick(
                                    onStatClick,
                                    playerStat,
                                    0
                                )
                            )
                        )
                    }



            // An absent or empty batting group adds nothing, not even its header, so a header
            // never appears without rows.
            it[StatCategory.BATTING]
                ?.takeIf { it.isNotEmpty() }
                ?.let {

                    gatherStats.add(
                        HeaderItem(
                            titleResId =R.string.stats_batting_header,

                            )
                    )
                    it.forEach { (playerStat, playerStatsItem) ->
                        gatherStats.add(
                            PlayerLabelItem(
                                playerStatsItem,
                                playerStat,
                                IndexClick(
                                    onStatClick, playerStat, 1
                                )
                            )
                        )
                    }
                }

                // Same rule as batting: no bowling header unless at least one bowling entry
                // exists.
                it[StatCategory.BOWLING]
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {

                        gatherStats.add(
                            HeaderItem(
                                titleResId =R.string.stats_bowling_header,

                                )
                        )
                        it.forEach { (playerStat, playerStatsItem) ->
                            gatherStats.add(
                                PlayerLabelItem(
                                    playerStatsItem,
                                    playerStat,
                                    IndexClick(
                                        onStatClick, playerStat, 2
                                    )
                                )
                            )
                        }

                    }




        }

        // Runs even when the data is missing, and then submits an empty list. Example: one OTHER,
        // two batting and no bowling entries give 1 + 1 + 2 = 4 items.
        withContext(fragment.dispatchers.mainDispatcher) {
            SubmitListCoroutine(
                adapter,
                gatherStats
            ).run()
        }





    }

}
