/*
 * Calls the getStatLeaders extension on a fake data source and checks which player leads each stat
 * in each category. The source returns one squad of three players and fixed batting and bowling
 * competition stats. The men's and women's competition ids are set as remote config system
 * properties before each test and removed after it.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.cricviz.core.domain.CompetitionBattingStats
import com.cysanix.cricviz.core.domain.CompetitionBowlingStats
import com.cysanix.cricviz.core.domain.CompetitionPlayerBattingStats
import com.cysanix.cricviz.core.domain.CompetitionPlayerBowlingStats
import com.cysanix.cricviz.core.domain.CompetitionStats
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Player
import com.cysanix.cricviz.core.domain.Squad
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.After
import org.junit.Before
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.fake
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.StatCategory
import uk.co.taldavo.thehundred.features.team.stats.StatsListViewModel.Companion.getStatLeaders

class StatLeadersTest {

    private fun player(id: Int) = fake<Player>("playerId" to id, "name" to "P $id", "isCaptain" to false)
    /**
     * The stats carry playerId as a string while the squad's Player carries an Int; the assertions
     * read the leader's id back from item.player as an Int.
     */
    private fun bat(id: Int, runs: Int, best: String) = fake<CompetitionPlayerBattingStats>("playerId" to "$id", "runs" to runs, "highestScore" to best)
    /**
     * Dots come out as "1" + id + "+", for example "13+" for player 3 and "12+" for player 2.
     */
    private fun bowl(id: Int, wickets: Int, economy: Double) = fake<CompetitionPlayerBowlingStats>("playerId" to "$id", "wickets" to wickets, "economyRate" to economy, "dots" to "1$id+")

    /**
     * Both calls ignore their arguments, so every team and competition gets the same data.
     */
    private val source = fake<CricVizDataSource>(
        "getTeamSquad" to { _: Array<Any?>? -> fake<Squad>("players" to listOf(player(1), player(2), player(3))) },
        "getCompetitionStats" to { _: Array<Any?>? ->
            fake<CompetitionStats>(
                "batting" to fake<CompetitionBattingStats>("result" to listOf(bat(1, 120, "70*"), bat(2, 90, "81"))),
                "bowling" to fake<CompetitionBowlingStats>("result" to listOf(bowl(2, 4, 9.0), bowl(3, 6, 0.0)))
            )
        }
    )

    @Before
    fun competitions() { System.setProperty("remoteconfig.mens_team_comp_id", "1"); System.setProperty("remoteconfig.womens_team_comp_id", "2") }

    @After
    fun clear() { System.clearProperty("remoteconfig.mens_team_comp_id"); System.clearProperty("remoteconfig.womens_team_comp_id") }

    @Test
    fun `each stat is led by its best player, a zero economy passed over`() = runBlocking {
        // Each leader list is reduced to (stat, playerId) pairs so it can be compared with plain
        // literals.
        val leaders = source.getStatLeaders(Team.LONDON, Gender.MEN)
            .mapValues { (_, list) -> list.map { (stat, item) -> stat to item.player.playerId } }

        assertEquals(emptyList<Any>(), leaders[StatCategory.OTHER])
        // Runs: 120 beats 90, so player 1 leads. Highest score: "81" beats "70*", so player 2
        // leads.
        assertEquals(listOf(PlayerStat.RUNS to 1, PlayerStat.HIGHEST_SCORE to 2), leaders[StatCategory.BATTING])
        // Wickets: 6 beats 4, so player 3 leads. Economy: player 3's 0.0 is passed over and player
        // 2's 9.0 leads. Dots: "13+" beats "12+", so player 3 leads.
        assertEquals(listOf(PlayerStat.WICKETS to 3, PlayerStat.ECONOMY_RATE to 2, PlayerStat.DOTS to 3), leaders[StatCategory.BOWLING])
    }
}
