/*
 * Inflates the My Team results row and top-players row with the app theme and drives their
 * listeners directly. The results test wires the toggle and button listeners by hand and checks
 * the women toggle. It then expects the adapter to hold only women's fixtures and the button to
 * open the women's results at the first of them. The stats test builds the row on a resumed
 * activity's lifecycle and checks what its see-more button and stat actions pass to the callbacks.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemMyTeamResultsBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamStatsBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.MatchType
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.features.fixtures.FixtureDataItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyTeamRowsTest {

    /**
     * Inflating through the app theme lets the layouts' theme attributes resolve outside an
     * activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Hundred))

    /**
     * Every fixture is a result from yesterday, and only the id and the women flag differ, so the
     * toggle is the only thing that splits them.
     */
    private fun fixture(id: String, womens: Boolean) = FixtureItem(
        id, "comp", LocalDateTime.now().minusDays(1), MatchStatus.RESULT, MatchType.STANDARD, null, null, null,
        womens, null, ArrayList<Any>(), null, false, false, null, null
    )

    @Test
    fun `the results row shows the checked squad's results, and its button opens the results of that squad from its first match`() {
        val binding = ItemMyTeamResultsBinding.inflate(inflater, null, false)
        val opened = mutableListOf<List<Any?>>()
        // The second callback records the team, women flag and match id as one list for each
        // opening.
        val holder = MyTeamFixturesHolder(binding, { _: Any? -> }, { team: Any?, women: Any?, id: Any? -> opened += listOf(team, women, id) }, Team.OVAL)
        holder.fixtures = listOf(fixture("m1", false), fixture("w1", true), fixture("w2", true))
        // The listeners are attached before the toggle is checked, so the check below goes through
        // ToggleCheckedListener.
        binding.myTeamResultsButtonToggle.addOnButtonCheckedListener(ToggleCheckedListener(holder, false))
        binding.myTeamResultsButton.setOnClickListener(MyTeamClickListener(holder.fixtures, holder, binding))

        binding.myTeamResultsButtonToggle.check(R.id.myTeamResultsToggleWomen)
        binding.myTeamResultsButton.performClick()

        assertEquals(listOf("w1", "w2"), holder.fixturesAdapter.currentList.map { (it as FixtureDataItem).fixture.id })
        // The button opens Oval with the women flag set and w1, the first of the women's matches.
        assertEquals(listOf(Team.OVAL, true, "w1"), opened.single())
    }

    @Test
    fun `the top players row opens the women's stats from its button at first, and a card's action its stat for its squad`() {
        // The theme is set before setup, so the activity's views use the app theme; the row then
        // follows this activity's lifecycle.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Hundred) }.setup().get()
        val binding = ItemMyTeamStatsBinding.inflate(LayoutInflater.from(activity), null, false)
        val picked = mutableListOf<Pair<Gender, PlayerStat>>()
        val allStats = mutableListOf<Gender>()
        val row = MyTeamFragment2(binding, activity.lifecycle, { allStats += it }, { gender, stat -> picked += gender to stat })

        binding.playerStatsSeeMore.performClick()
        // As the assertion shows, stat index 0 maps to RUNS and index 1 to WICKETS.
        StatTypeAction(row, Gender.MEN, 0)()
        StatTypeAction(row, Gender.WOMEN, 1)()

        // Before any squad is switched, see-more opens the women's stats.
        assertEquals(listOf(Gender.WOMEN), allStats)
        assertEquals(listOf(Gender.MEN to PlayerStat.RUNS, Gender.WOMEN to PlayerStat.WICKETS), picked)
    }
}
