/*
 * Checks that Team.fromTeamId finds a team by any of its four ids, given as a number or as text.
 * It also checks that PrefsTeam.getTeam finds the team from the stored ids. Unknown, null and
 * non-numeric ids give null.
 */
package uk.co.taldavo.thehundred.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TeamTest {

    @Test
    fun `a team is found by any of its four ids, as number or text`() {
        assertEquals(listOf(Team.OVAL, Team.OVAL, Team.OVAL, Team.OVAL), listOf(2800, 2801, 601, 602).map { Team.fromTeamId(it) })
        assertEquals(Team.LONDON, Team.fromTeamId("2795"))
        // The stored ids 607 and 608 map to WELSH.
        assertEquals(Team.WELSH, PrefsTeam(1, "Welsh", 3, 607, 608, false).getTeam())
    }

    @Test
    fun `unknown, missing and non-numeric ids find no team`() {
        assertNull(Team.fromTeamId(1234))
        // The cast picks the Int? overload.
        assertNull(Team.fromTeamId(null as Int?))
        assertNull(Team.fromTeamId("abc"))
    }
}
