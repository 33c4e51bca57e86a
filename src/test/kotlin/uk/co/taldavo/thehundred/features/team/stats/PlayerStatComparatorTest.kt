/*
 * Sorts PlayerStatsItem lists with PlayerStatComparator for a numeric kind and checks the
 * resulting order of player ids. Kinds 0 and 1 put the lowest value first, kinds 3 and 4 the
 * highest. Items without the value come last.
 */
package uk.co.taldavo.thehundred.features.team.stats

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class PlayerStatComparatorTest {

    /**
     * Builds an item in which every stat not given is null; mvpRank is set on both the nested
     * PlayerItem and the stats.
     */
    private fun stats(id: Int, mvpRank: Int? = null, runs: Int? = null, economy: Double? = null, highestScore: String? = null) =
        PlayerStatsItem(
            PlayerItem(id, "First$id", "Last$id", false, false, false, null, Team.OVAL, mvpRank),
            mvpRank, runs, highestScore, null, null, null, null, economy, null, null
        )

    /**
     * Returns the ids, not the items, so the expected orders can be written as plain integer
     * lists.
     */
    private fun List<PlayerStatsItem>.sortedBy(kind: Int) = sortedWith(PlayerStatComparator(kind)).map { it.player.playerId }

    @Test
    fun `ranks and economy sort low first with missing values last`() {
        val players = listOf(stats(1, mvpRank = 3, economy = 7.5), stats(2), stats(3, mvpRank = 1, economy = 6.0))

        assertEquals(listOf(3, 1, 2), players.sortedBy(0))
        assertEquals(listOf(3, 1, 2), players.sortedBy(1))
    }

    @Test
    fun `runs and highest scores sort high first, an unreadable score last`() {
        // For kind 4, "101*" ranks first as 101 and "45" comes next. "n/a" comes last even though
        // that player has the most runs, giving 3, 1, 2.
        val players = listOf(stats(1, runs = 120, highestScore = "45"), stats(2, runs = 300, highestScore = "n/a"), stats(3, runs = 210, highestScore = "101*"))

        assertEquals(listOf(2, 3, 1), players.sortedBy(3))
        assertEquals(listOf(3, 1, 2), players.sortedBy(4))
    }
}
