/*
 * Maps a tied match that was settled by a tiebreaker and checks the result line on the fixture
 * card. The match goes through MatchMapper.mapMatch first, as the app's data would, and the mapped
 * Match is passed to FixtureCardBindings.bindFixtureCard on a card inflated from
 * item_fixture_card_states under the app theme. The expected text is
 * fixture_card_result_win_super5 filled with the away team's name.
 */
package uk.co.taldavo.thehundred.views.bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.cysanix.cricviz.core.data.api.ApiFixtureInnings
import com.cysanix.cricviz.core.data.api.ApiFixtureSummary
import com.cysanix.cricviz.core.data.api.ApiMatch
import com.cysanix.cricviz.core.domain.Match
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FixtureCardBinding
import uk.co.taldavo.thehundred.databinding.ResultStateBinding
import uk.co.taldavo.thehundred.mappers.MatchMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FixtureCardBindingsTest {

    @Test
    fun `a tie settled by the Super Five names its winner on the card`() {
        // The application is wrapped in the Hundred theme so the layout's theme attributes resolve
        // when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Hundred)
        // Both innings score 150 off 100 balls, so the runs decide nothing; the differing wickets
        // (6 against 8) do not break the tie, because the result is given as TIED.
        val innings = listOf(
            ApiFixtureInnings(ballLimit = "100", balls = "100", battingTeamId = "2792", inningsNumber = "1", runs = "150", wickets = "6"),
            ApiFixtureInnings(ballLimit = "100", balls = "100", battingTeamId = "2794", inningsNumber = "2", runs = "150", wickets = "8"),
        )
        // winnerTeamId is null and tiebreakerTeamId "2794" matches awayTeamId, so the card should
        // name the away team as the winner.
        val tie = MatchMapper.mapMatch(
            ApiMatch(matchId = "7", homeTeamId = "2792", awayTeamId = "2794", resultName = Match.ResultName.TIED, summary = ApiFixtureSummary(innings), winnerTeamId = null, tiebreakerTeamId = "2794"),
            emptyList(), false, null
        )
        // The layout is inflated with no parent; bind() then looks up the card's child views in
        // it.
        val card = FixtureCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_fixture_card_states, null, false))

        FixtureCardBindings.bindFixtureCard(card, tie)

        // tie.awayTeam!! expects mapMatch to have resolved team 2794 to a team with a name
        // resource. The result view is cast to ResultStateBinding to read the text that the
        // binding wrote.
        assertEquals(context.getString(R.string.fixture_card_result_win_super5, context.getString(tie.awayTeam!!.teamName)), (card.resultState as ResultStateBinding).resultText.text.toString())
    }
}
