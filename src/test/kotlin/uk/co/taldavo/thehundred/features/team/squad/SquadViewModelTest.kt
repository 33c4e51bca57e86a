/*
 * Runs SquadViewModel against a fake data source that picks a squad by the second argument given
 * to getTeamSquad. Each test steps the Robolectric main looper until the view state reaches the
 * shape it expects. A test first loads the team's squads and lets the filtering settle. It then
 * switches the chosen side and reads the last names in filteredSquadList.
 */
package uk.co.taldavo.thehundred.features.team.squad

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Player
import com.cysanix.cricviz.core.domain.Squad
import com.cysanix.network2.core.resource.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.domain.fake
import uk.co.taldavo.thehundred.entities.PlayerItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SquadViewModelTest {

    /**
     * No player is a captain, so the order shown depends only on the names.
     */
    private fun player(id: Int, name: String) = fake<Player>("playerId" to id, "name" to name, "isCaptain" to false)

    /**
     * The map is keyed by the squad id the source receives; 2793 is the id that failWomen makes
     * throw, and it is the side shown first after a load.
     */
    private val squads = mapOf(
        2792 to listOf(player(1, "Zak Zed"), player(2, "Adam Able")),
        2793 to listOf(player(3, "Mia Moss"))
    )

    /**
     * The lambda reads args[1] on each call; any id missing from the map gives a squad whose
     * players are null.
     */
    private val source = fake<CricVizDataSource>("getTeamSquad" to { args: Array<Any?>? ->
        if (args!![1] == 2793 && failWomen) throw IllegalStateException("feed down")
        fake<Squad>("players" to squads[args[1]])
    })
    /**
     * The flag is read inside the source's lambda only when that lambda is called, so a test can
     * set it before loading even though it is declared after source.
     */
    private var failWomen = false

    /**
     * Removes the remote config property so a value set in one test does not reach the next.
     */
    @After
    fun clear() { System.clearProperty("remoteconfig.womens_team_comp_id") }

    /**
     * Runs up to 1000 rounds of looper idle plus a 10 ms sleep, about ten seconds in all. It
     * returns the last state even on timeout, so the assertion that follows reports the mismatch.
     */
    private fun SquadViewModel.await(done: (SquadViewState) -> Boolean): SquadViewState {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(squadViewState)) return squadViewState
            Thread.sleep(10)
        }
        return squadViewState
    }

    // A load filters once per emission (loading, then the squads), each filter on its own job:
    // let those land before the next choice, so they don't overwrite it.
    private fun settle() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        // There is no exit condition: it always runs the full 100 rounds, about a second.
        Thread.sleep(10)
    }

    /**
     * Gives the last names in the order they are shown, so assertions check the sort as well as
     * the members.
     */
    private fun SquadViewState.names() = filteredSquadList.map { (it as PlayerItem).lastName }

    @Test
    fun `both squads load, the chosen side shows sorted by last name`() {
        val model = SquadViewModel(CoroutineDispatchers(), source, EventBus.INSTANCE, RemoteConfigNationalities)

        model.loadSquadList(Team.BIRMINGHAM)
        // Right after a load, only the 2793 squad is shown, and it holds just Moss.
        var state = model.await { it.squadList?.status == Status.SUCCESS && it.filteredSquadList.isNotEmpty() }
        assertEquals(listOf("Moss"), state.names())
        // Settles before the switch, for the reason given above settle.
        settle()

        model.loadSquad(TeamSquad.MEN)
        state = model.await { it.selectedTeamSquad == TeamSquad.MEN }
        assertEquals(listOf("Able", "Zed"), state.names())

        model.loadSquad(TeamSquad.ALL)
        // ALL merges both squads and sorts them by last name: Able, Moss, Zed.
        assertEquals(listOf("Able", "Moss", "Zed"), model.await { it.selectedTeamSquad == TeamSquad.ALL && it.filteredSquadList.size == 3 }.names())
    }

    @Test
    fun `a squad that fails to load counts as empty`() {
        // The flag is set before construction, so the first getTeamSquad call for 2793 already
        // throws.
        failWomen = true
        val model = SquadViewModel(CoroutineDispatchers(), source, EventBus.INSTANCE, RemoteConfigNationalities)

        model.loadSquadList(Team.BIRMINGHAM)
        // The load still ends in SUCCESS, even though one of its squad calls threw.
        model.await { it.squadList?.status == Status.SUCCESS }
        settle()
        model.loadSquad(TeamSquad.ALL)

        // With the 2793 squad failed, ALL holds only the other squad's two players.
        assertEquals(listOf("Able", "Zed"), model.await { it.selectedTeamSquad == TeamSquad.ALL && it.filteredSquadList.isNotEmpty() }.names())
    }
}
