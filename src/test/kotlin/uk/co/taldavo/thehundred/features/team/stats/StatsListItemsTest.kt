/*
 * Builds the stats screens' row lists from hand-made states with statsListItems and
 * statDetailItems. Each test checks the row types in order and the values the rows carry. It also
 * checks which stat or player each row's click reports through the callback it supplies.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.entities.StatCategory

class StatsListItemsTest {

    /**
     * Each player's runs are id × 10, for example 30 for stats(3).
     */
    private fun stats(id: Int) = PlayerStatsItem(
        PlayerItem(id, "First$id", "Last$id", false, true, false, null, Team.OVAL, null),
        null, id * 10, null, null, null, null, null, null, null, null
    )

    @Test
    fun `the leaders list is the hero card, then each section with leaders under its header, and a card opens its stat`() {
        // OTHER yields the hero card, BATTING a header followed by its two leaders, and the empty
        // BOWLING section yields no rows at all, which gives the types 1, 0, 2, 2.
        val leaders = mapOf(
            StatCategory.OTHER to listOf(PlayerStat.MVP to stats(1)),
            StatCategory.BATTING to listOf(PlayerStat.RUNS to stats(2), PlayerStat.SIXES to stats(3)),
            StatCategory.BOWLING to emptyList(),
        )
        val opened = mutableListOf<PlayerStat>()

        val items = statsListItems(StatsScreenState(Resource.success(leaders))) { opened += it }

        assertEquals(listOf(1, 0, 2, 2), items.map { it.type })
        // The header row's value is the string resource id of its title.
        assertEquals(R.string.stats_batting_header, (items[1] as NumberItem).value)
        (items[3] as PlayerStatLabelItem).onClick.invoke()
        (items[0] as PlayerStatTitleItem).onClick.invoke()
        // items[3] is the second batting leader, so it reports SIXES; the hero card at items[0]
        // reports MVP. Both appear in the order they were clicked.
        assertEquals(listOf(PlayerStat.SIXES, PlayerStat.MVP), opened)
        // A state still loading gives no rows.
        assertTrue(statsListItems(StatsScreenState(Resource.loading<Any>())) { }.isEmpty())
    }

    @Test
    fun `the ranking is the leader's card then placed rows parted by dividers, and a row opens its player`() {
        val opened = mutableListOf<Int>()

        // The 7 passed in comes back as the value of the IndexItem between the placed rows.
        val items = statDetailItems(StatsViewState(Resource.success(listOf(stats(1), stats(2), stats(3)))), PlayerStat.RUNS, 7) { opened += it.player.playerId }

        // Types 0, 1, 2, 1 are the leader's card, two placed rows, and the IndexItem at items[2]
        // between them. The placed rows carry positions 1 and 2.
        assertEquals(listOf(0, 1, 2, 1), items.map { it.type })
        assertEquals(listOf(1, 2), items.filterIsInstance<PlayerStatValueItem>().map { it.position })
        assertEquals(7, (items[2] as IndexItem).value)
        (items[3] as PlayerStatValueItem).onClick.invoke()
        // Clicking items[3] reports player 3, so the placed rows follow the list order after the
        // leader.
        assertEquals(listOf(3), opened)
    }
}
