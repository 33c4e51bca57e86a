/*
 * Runs MatchMapper.mapMatch on hand-built API matches and checks the status and per-innings
 * figures. The shared first innings used 100 of 100 balls and made 150 for 6.
 */
package uk.co.taldavo.thehundred.mappers

import com.cysanix.cricviz.core.data.api.ApiFixtureInnings
import com.cysanix.cricviz.core.data.api.ApiFixtureSummary
import com.cysanix.cricviz.core.data.api.ApiMatch
import com.cysanix.cricviz.core.domain.Match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.taldavo.thehundred.entities.InningItem
import uk.co.taldavo.thehundred.entities.MatchStatus

class MatchMapperTest {

    private val first = ApiFixtureInnings(ballLimit = "100", balls = "100", battingTeamId = "1", inningsNumber = "1", runs = "150", wickets = "6")

    /**
     * Wraps the innings with match id 7, winner team "1" and tiebreaker team "2", so the tie test
     * can tell which team id the mapper reports as winner.
     */
    private fun map(innings: List<ApiFixtureInnings>, live: Match.LiveStatus? = null, result: Match.ResultName? = null) =
        MatchMapper.mapMatch(
            ApiMatch(matchId = "7", liveStatus = live, resultName = result, summary = ApiFixtureSummary(innings), winnerTeamId = "1", tiebreakerTeamId = "2"),
            emptyList(), false, null
        )

    @Test
    fun `a chase's innings shows the balls left, the runs still needed and the wickets in hand`() {
        val second = ApiFixtureInnings(ballLimit = "100", balls = "60", battingTeamId = "2", inningsNumber = "2", runs = "101", target = 151, wickets = "3")
        val item = map(listOf(first, second), Match.LiveStatus.IN_PLAY)

        assertEquals(MatchStatus.LIVE, item.status)
        val (setting, chase) = item.innings.map { it as InningItem }
        // The first innings has no balls left (100 − 100) and no runs needed or wickets in hand,
        // since it has no target.
        assertEquals(listOf<Int?>(0, null, null), listOf(setting.ballsLeft, setting.runsNeeded, setting.wicketsLeft))
        // Balls left 40 = 100 − 60, runs needed 50 = 151 − 101, wickets in hand 7 = 10 − 3.
        assertEquals(listOf<Int?>(40, 50, 7), listOf(chase.ballsLeft, chase.runsNeeded, chase.wicketsLeft))
    }

    @Test
    fun `a tie is won by the super five's winner, and a match in play with no innings is not live`() {
        val tie = map(listOf(first), result = Match.ResultName.TIED)
        assertEquals(MatchStatus.RESULT, tie.status)
        assertTrue(tie.isSuper5)
        // A tie reports the tiebreaker team "2" as winner, not winnerTeamId "1".
        assertEquals("2", tie.winnerTeamId)

        // In play with no innings still shows the countdown.
        assertEquals(MatchStatus.COUNTDOWN, map(emptyList(), Match.LiveStatus.IN_PLAY).status)
    }
}
