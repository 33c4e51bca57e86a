/*
 * Tests StatsHelper.getTeamStats against a dynamic-proxy fake of the CricViz feed that records the
 * first two arguments of every call. The fake squad has three players. Batting rows exist only for
 * player 1 and bowling rows only for player 3, so the result shows how squad and stat rows are
 * joined. A system property names the women's competition, and the property is cleared after each
 * test.
 */
package uk.co.taldavo.thehundred.domain

import com.cysanix.cricviz.core.domain.CompetitionBattingStats
import com.cysanix.cricviz.core.domain.CompetitionBowlingStats
import com.cysanix.cricviz.core.domain.CompetitionPlayerBattingStats
import com.cysanix.cricviz.core.domain.CompetitionPlayerBowlingStats
import com.cysanix.cricviz.core.domain.CompetitionStats
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Player
import com.cysanix.cricviz.core.domain.Squad
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Fake of a feed interface: each property or method answers from [values] by its name. */
inline fun <reified T> fake(vararg values: Pair<String, Any?>): T {
    // Answers are looked up by name.
    val map = values.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val name = method.name.removePrefix("get").replaceFirstChar { it.lowercase() }
        // If the property-style name is absent, the full method name is tried: getTeamSquad is
        // looked up as teamSquad, then as getTeamSquad. A Function1 value is called with the
        // call's arguments. Any other value is returned as it is, and an unknown name gives null.
        when (val value = map[name] ?: map[method.name]) {
            is Function1<*, *> -> (value as (Array<Any?>?) -> Any?)(args)
            else -> value
        }
    } as T
}

class StatsHelperTest {

    /**
     * One entry per feed call, holding that call's first two arguments.
     */
    private val requests = mutableListOf<List<Any?>>()

    private fun player(id: Int, name: String) = fake<Player>("playerId" to id, "name" to name, "nationality" to "England", "isCaptain" to false)

    private val source = fake<CricVizDataSource>(
        "getTeamSquad" to { args: Array<Any?>? -> requests += args!!.take(2); fake<Squad>("players" to listOf(player(1, "Amy Ace"), player(2, "Bea Bench"), player(3, "Cat Spin"))) },
        "getCompetitionStats" to { args: Array<Any?>? ->
            requests += args!!.take(2)
            // Player 1 has a batting row, player 3 a bowling row, and player 2 neither.
            fake<CompetitionStats>(
                "batting" to fake<CompetitionBattingStats>("result" to listOf(fake<CompetitionPlayerBattingStats>("playerId" to "1", "runs" to 250, "highestScore" to "88*"))),
                "bowling" to fake<CompetitionBowlingStats>("result" to listOf(fake<CompetitionPlayerBowlingStats>("playerId" to "3", "wickets" to 9, "economyRate" to 7.5)))
            )
        }
    )

    @After
    fun clear() { System.clearProperty("remoteconfig.womens_team_comp_id") }

    @Test
    fun `team stats join the squad to its batting and bowling rows, economy per ball`() = runBlocking {
        // The property holds 44, the same id passed below, so this competition is treated as the
        // women's.
        System.setProperty("remoteconfig.womens_team_comp_id", "44")

        val stats = StatsHelper.getTeamStats(source, 44, Team.BIRMINGHAM)

        // The squad and the stats are both requested with 44 and 2793.
        assertEquals(listOf(listOf<Any?>(44, 2793), listOf<Any?>(44, 2793)), requests)
        // Player 2 has no stat rows and is left out; the rest keep squad order.
        assertEquals(listOf(1, 3), stats.map { it.player.playerId })
        assertTrue(stats.all { it.player.isFemale })
        assertEquals(250, stats[0].runs)
        assertNull(stats[0].wickets)
        // The feed gives 7.5 per over, and 7.5 / 6 balls = 1.25 per ball.
        assertEquals(1.25, stats[1].economyRate!!, 1e-9)
        assertNull(stats[1].runs)
    }

    @Test
    fun `a competition that is not the women's asks for the men's side`() = runBlocking {
        // The property is unset here, so competition 45 is not matched: the first request goes out
        // with 2792 and no player is female.
        val stats = StatsHelper.getTeamStats(source, 45, Team.BIRMINGHAM)

        assertEquals(listOf<Any?>(45, 2792), requests.first())
        assertTrue(stats.none { it.player.isFemale })
    }
}
