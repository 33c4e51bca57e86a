/*
 * Checks that ScorecardLoader turns the API scorecard inside a MatchViewState into ScorecardItem
 * rows on MatchScorecardViewModel. It covers mapping team ids to Team, player ids to names,
 * batting status and dismissal, the extras text, the total and the fall of wickets. The load
 * helper runs the loader on an IO coroutine and idles the main looper until the job completes, so
 * anything the loader posts to the main thread can run. Only then is the model's state read.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.data.api.ApiBatting
import com.cysanix.cricviz.core.data.api.ApiBowling
import com.cysanix.cricviz.core.data.api.ApiFallOfWickets
import com.cysanix.cricviz.core.data.api.ApiFixtureSummary
import com.cysanix.cricviz.core.data.api.ApiMatch
import com.cysanix.cricviz.core.data.api.ApiMatchInning
import com.cysanix.cricviz.core.data.api.ApiMatchTeam
import com.cysanix.cricviz.core.data.api.ApiPlayer
import com.cysanix.cricviz.core.data.api.ApiScorecard
import com.cysanix.cricviz.core.domain.BattingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Batter
import uk.co.taldavo.thehundred.entities.Bowler
import uk.co.taldavo.thehundred.entities.ScorecardExtraItem
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.MatchViewState
import uk.co.taldavo.thehundred.entities.MatchVisibility

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScorecardLoaderTest {

    /**
     * The batting rows' first values "1" and "2" and the bowling row's "3" are matched to these
     * playerIds, which is how the card's batters and bowler get their names.
     */
    private val oval = ApiMatchTeam("2800", "Oval", listOf(ApiPlayer(name = "A Ace", playerId = 1), ApiPlayer(name = "B Bat", playerId = 2)))
    private val trent = ApiMatchTeam("2804", "Trent", listOf(ApiPlayer(name = "C Bowl", playerId = 3)))

    /**
     * Only the teams, wides and legbyes change between innings. Extras "5" is the value shown next
     * to the extras text, and that text lists only the non-zero counts: wides "3", legbyes "0",
     * noballs "0" and null byes give "w-3".
     */
    private fun inning(battingTeam: String, bowlingTeam: String, wides: String?, legbyes: String?) = ApiMatchInning(
        "1", battingTeam, bowlingTeam, extras = "5", legbyes = legbyes, noballs = "0", wides = wides, byes = null,
        batting = listOf(
            ApiBatting("1", "c x b C Bowl", "1", "yes", "1", "20", "31", "3", "1"),
            ApiBatting("2", null, "0", "yes", "2", "10", "12", "1", "0"),
        ),
        bowling = listOf(ApiBowling("3", "20", "40", "1", "1", "8")),
        wickets = "1", fallOfWickets = listOf(ApiFallOfWickets("1", "25", "1")), ballsBowled = "30", runs = "48", target = null
    )

    /**
     * Polls rather than awaiting at once, because a blocking await would stop the main looper that
     * the loader's main-thread work needs.
     */
    private fun load(model: MatchScorecardViewModel, state: MatchViewState) {
        val job = CoroutineScope(Dispatchers.IO).async { ScorecardLoader(state, model).load() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        runBlocking { job.await() }
    }

    @Test
    fun `each innings becomes a scorecard of named batters and bowlers with its extras, total and fall of wickets`() {
        val match = ApiMatch(matchId = "7", summary = ApiFixtureSummary(emptyList()), winnerTeamId = null, tiebreakerTeamId = null)
        val scorecard = ApiScorecard(
            listOf(inning("2800", "2804", "3", "0"), inning("9999", "2800", null, null)),
            match, teams = listOf(oval, trent)
        )
        // The current inning is passed straight in as FIRST and is read back from the model's
        // state below.
        val state = MatchViewState(MatchVisibility.HIDDEN, InningsPhase.FIRST, emptyList<Any>(), null, scorecard, null, null, emptyList<Any>(), emptyList<Any>(), null)
        val model = MatchScorecardViewModel(CoroutineDispatchers())

        load(model, state)

        // The innings whose batting side is no team of the competition is dropped.
        val items = model.state.value.scorecardItems
        assertEquals(InningsPhase.FIRST, model.state.value.currentInning)
        assertEquals(1, items.size)
        val card = items[0] as ScorecardItem
        assertEquals(Team.OVAL, card.battingTeam)
        assertEquals(Team.TRENT, card.bowlingTeam)
        // Runs, wickets and balls stay the strings they arrived as: "48", "1" and "30".
        assertEquals(listOf("48", "1", "30"), listOf(card.runs, card.wickets, card.balls))
        val (ace, bat) = card.batters.map { it as Batter }
        // A Ace has a dismissal text and is OUT; B Bat has null in that place and is BATTED.
        assertEquals(listOf("A Ace", BattingStatus.OUT, "31", "c x b C Bowl"), listOf(ace.name, ace.status, ace.runs, ace.dismissal))
        assertEquals(listOf("B Bat", BattingStatus.BATTED), listOf(bat.name, bat.status))
        assertEquals("C Bowl", (card.bowlers.single() as Bowler).name)
        // Zero counts are left out of the extras text; the fall of wickets names the batter.
        val (extras, total, outs) = card.extras.map { it as ScorecardExtraItem }
        assertEquals(listOf("w-3", "5"), listOf(extras.subText, extras.value))
        assertEquals("48", total.value)
        // The fall-of-wickets entry becomes "1-25 (A Ace)", with player id 1 resolved to its name.
        assertEquals("1-25 (A Ace)", outs.subText)
    }
}
