/*
 * Checks buildTableItems, which turns a points table into TableTeamItem rows. It covers the whole
 * table in feed order, a three-row window around the current team, and row taps mapped back to a
 * Team. The fixtures build a one-group table whose positions follow the order of the given team
 * list.
 */
package uk.co.taldavo.thehundred.features.tables

import com.cysanix.cricviz.core.data.api.ApiGroup
import com.cysanix.cricviz.core.data.api.ApiPointsTable
import com.cysanix.cricviz.core.data.api.ApiTeam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.taldavo.thehundred.domain.Team

class TableItemsTest {

    // The feed's team ids, in the order the feed ranks them.
    private val order = listOf(Team.OVAL, Team.TRENT, Team.LONDON, Team.WELSH, Team.SOUTHERN)

    /**
     * Position n gets n losses, 8 − n wins and 20 − n points. For example, position 1 has 7 won, 1
     * lost and "19" points.
     */
    private fun row(teamId: Int, position: Int) =
        ApiTeam(drawn = 0, lost = position, matches = 8, noResult = 0, points = "${20 - position}", position = position, teamId = teamId, tied = 0, won = 8 - position)

    private fun table(teams: List<Team>) = ApiPointsTable(
        listOf(ApiGroup(teams = teams.mapIndexed { i, t -> row(t.menTeamId, i + 1) }))
    )

    /**
     * Maps each row back to a Team by its team id; a row that is not a TableTeamItem fails the
     * cast.
     */
    private fun rows(items: List<*>) = items.map { Team.fromTeamId((it as TableTeamItem).team.teamId) }

    @Test
    fun `the whole table keeps the feed's order and names each row after its team`() {
        val items = TableItemsKt.buildTableItems(table(order), null, TableDisplayMode.SHOW_ALL_TEAMS) { }

        assertEquals(order, rows(items))
        assertEquals(Team.OVAL.teamName, (items[0] as TableTeamItem).team.teamName)
        // A null table gives no rows.
        assertTrue(TableItemsKt.buildTableItems(null, null, TableDisplayMode.SHOW_ALL_TEAMS) { }.isEmpty())
    }

    @Test
    fun `three rows sit around the current team and stop at either end`() {
        fun around(team: Team?) = rows(TableItemsKt.buildTableItems(table(order), team, TableDisplayMode.SHOW_3_TEAMS) { })

        // The window is the team's row with one row either side. At the top or bottom it shifts
        // inward to keep three rows, so Oval at position 1 gives positions 1 to 3.
        assertEquals(listOf(Team.TRENT, Team.LONDON, Team.WELSH), around(Team.LONDON))
        assertEquals(listOf(Team.OVAL, Team.TRENT, Team.LONDON), around(Team.OVAL))
        assertEquals(listOf(Team.LONDON, Team.WELSH, Team.SOUTHERN), around(Team.SOUTHERN))
        // A team not in the table gets the top three.
        assertEquals(listOf(Team.OVAL, Team.TRENT, Team.LONDON), around(Team.NORTHERN))
    }

    @Test
    fun `tapping a row hands its team to the callback, and a row of an unknown team does nothing`() {
        val tapped = mutableListOf<Any>()
        // A one-row table whose team id 1 the test treats as belonging to no known team.
        val unknown = ApiPointsTable(listOf(ApiGroup(teams = listOf(row(1, 1)))))

        (TableItemsKt.buildTableItems(table(order), null, TableDisplayMode.SHOW_ALL_TEAMS) { tapped.add(it!!) }[1] as TableTeamItem).onClick.invoke()
        (TableItemsKt.buildTableItems(unknown, null, TableDisplayMode.SHOW_ALL_TEAMS) { tapped.add(it!!) }[0] as TableTeamItem).onClick.invoke()

        // Only the tap on row 1, Trent, reaches the callback; the unknown row's tap never calls
        // it.
        assertEquals(listOf<Any>(Team.TRENT), tapped)
    }
}
