/*
 * Checks that MatchLiveViewModel.buildLiveState turns a MatchViewState into the live tab's state:
 * ball rows with player names and the side that won each ball, and an in-play panel only while the
 * match is live. The state helper assembles a fixture through MatchMapper, a one-innings scorecard
 * and a two-ball feed. The build extension calls the model, then idles the main looper until
 * state.value is replaced or five seconds pass. Only after that do the tests read the state.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.data.api.ApiBall
import com.cysanix.cricviz.core.data.api.ApiBallByBall
import com.cysanix.cricviz.core.data.api.ApiBatting
import com.cysanix.cricviz.core.data.api.ApiBowling
import com.cysanix.cricviz.core.data.api.ApiFixtureInnings
import com.cysanix.cricviz.core.data.api.ApiFixtureSummary
import com.cysanix.cricviz.core.data.api.ApiMatch
import com.cysanix.cricviz.core.data.api.ApiMatchInning
import com.cysanix.cricviz.core.data.api.ApiMatchTeam
import com.cysanix.cricviz.core.data.api.ApiOver
import com.cysanix.cricviz.core.data.api.ApiPlayer
import com.cysanix.cricviz.core.data.api.ApiScorecard
import com.cysanix.cricviz.core.domain.Match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.BallByBallItem
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.MatchViewState
import uk.co.taldavo.thehundred.mappers.MatchMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchLiveViewModelTest {

    /**
     * Team ids tie players to sides: the assertions read "2800" as Team.OVAL and "2804" as
     * Team.TRENT. A Ace has only knownAs and B Bat only name, so the name assertions show that
     * either field can supply a player's display name.
     */
    private val oval = ApiMatchTeam("2800", "Oval", listOf(ApiPlayer(knownAs = "A Ace", playerId = 1), ApiPlayer(name = "B Bat", playerId = 2)))
    private val trent = ApiMatchTeam("2804", "Trent", listOf(ApiPlayer(knownAs = "C Bowl", playerId = 3)))

    /**
     * One innings, Oval batting against Trent; the panel's 9 runs for A Ace and 0 wickets in 6
     * balls for C Bowl are expected to come from these batting and bowling rows.
     */
    private val innings = ApiMatchInning(
        "1", "2800", "2804", extras = null, legbyes = null, noballs = null, wides = null, byes = null,
        batting = listOf(ApiBatting("1", null, "0", "yes", "1", "4", "9", "1", "0"), ApiBatting("2", null, "0", "yes", "2", "2", "1", "0", "0")),
        bowling = listOf(ApiBowling("3", "6", "33", "1", "0", "2")),
        wickets = "0", fallOfWickets = emptyList(), ballsBowled = "6", runs = "33", target = null
    )

    // The newest ball first: C Bowl to A Ace for four, then a dot ball to B Bat.
    private val balls = ApiBallByBall(listOf(ApiOver(listOf(
        ApiBall(ballId = "b2", batterId = "1", bowlerId = "3", nonStrikerPlayerId = "2", runs = 4, ballsBowled = 6),
        ApiBall(ballId = "b1", batterId = "2", bowlerId = "3", nonStrikerPlayerId = "1", runs = 0, ballsBowled = 5),
    ))))

    private fun state(liveStatus: Match.LiveStatus?): MatchViewState {
        // The summary holds a single innings, and the model is expected to report
        // InningsPhase.FIRST for it.
        val match = ApiMatch(matchId = "7", liveStatus = liveStatus, summary = ApiFixtureSummary(listOf(ApiFixtureInnings(balls = "6", inningsNumber = "1"))), winnerTeamId = null, tiebreakerTeamId = null)
        val fixture = MatchMapper.mapMatch(match, emptyList(), false, null)
        val scorecard = ApiScorecard(listOf(innings), match, teams = listOf(oval, trent))
        // The ball feed goes in as the first value of the Triple, with the other two null. So only
        // first-innings balls exist, and the second-innings list is expected to be empty.
        return MatchViewState(MatchVisibility.HIDDEN, fixture.currentInning, emptyList<Any>(), fixture, scorecard, Triple(balls, null, null), null, emptyList<Any>(), emptyList<Any>(), null)
    }

    /**
     * The starting state object is kept so that its replacement can be detected by identity.
     */
    private fun MatchLiveViewModel.build(state: MatchViewState) {
        val before = this.state.value
        buildLiveState(state)
        val until = System.currentTimeMillis() + 5000
        // Comparing by identity means that any newly published state ends the wait, even an equal
        // one. The five-second limit stops a build that never publishes from hanging the test.
        while (this.state.value === before && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun `a live innings gives each ball its players and winner, and the in-play panel its batters and bowler`() {
        // The build is asynchronous and publishes later, which is why the test goes through the
        // build extension rather than calling buildLiveState directly.
        val model = MatchLiveViewModel(CoroutineDispatchers())
        model.build(state(Match.LiveStatus.IN_PLAY))

        val live = model.state.value
        assertEquals("7", live.cricVizId)
        assertEquals(InningsPhase.FIRST, live.currentInning)
        // Destructuring follows the feed's order: b2, the four, comes first and b1, the dot,
        // second, so the rows keep the order of the feed.
        val (four, dot) = live.firstInningBallByBallItems.map { it as BallByBallItem }
        // Runs credit the batter's side; a dot ball the bowler's.
        assertEquals(listOf("A Ace", "C Bowl", "B Bat", Team.OVAL), listOf(four.batterName, four.bowlerName, four.nonStrikerBatterName, four.winningTeam))
        assertEquals(Team.TRENT, dot.winningTeam)
        assertEquals(emptyList<Any>(), live.secondInningBallByBallItems)

        val panel = live.inPlay
        assertEquals(listOf(Team.OVAL, Team.TRENT), listOf(panel.battingTeam, panel.bowlingTeam))
        // 9 is the batter's innings total from the batting row, not the 4 scored off the latest
        // ball.
        assertEquals(listOf("A Ace", 9), listOf(panel.batter.name, panel.batter.runs))
        assertEquals("B Bat", panel.nonStriker.name)
        assertEquals(listOf("C Bowl", 0, 6), listOf(panel.bowler.name, panel.bowler.wickets, panel.bowler.ballsBowled))
    }

    @Test
    fun `a match that is not live shows its balls but no in-play panel`() {
        val model = MatchLiveViewModel(CoroutineDispatchers())
        // With a null live status both balls are still turned into rows.
        model.build(state(null))

        assertEquals(2, model.state.value.firstInningBallByBallItems.size)
        assertNull(model.state.value.inPlay)
    }
}
