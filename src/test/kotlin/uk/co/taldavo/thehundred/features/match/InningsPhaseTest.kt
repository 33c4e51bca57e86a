/*
 * Checks how MatchMapper derives the current innings phase from per-innings ball counts and the
 * match's live status. It builds a minimal API match and reads back the mapped match's
 * currentInning.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.cricviz.core.data.api.ApiFixtureInnings
import com.cysanix.cricviz.core.data.api.ApiFixtureSummary
import com.cysanix.cricviz.core.data.api.ApiMatch
import com.cysanix.cricviz.core.domain.Match
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.taldavo.thehundred.mappers.MatchMapper

class InningsPhaseTest {

    /**
     * Each argument becomes one innings, numbered from 1 in order. So phase("37", "0") is innings
     * 1 with 37 balls and innings 2 with none.
     */
    private fun phase(vararg balls: String?, status: Match.LiveStatus? = Match.LiveStatus.IN_PLAY): InningsPhase? {
        val innings = balls.mapIndexed { i, b -> ApiFixtureInnings(balls = b, inningsNumber = "${i + 1}") }
        val match = ApiMatch(matchId = "5", liveStatus = status, summary = ApiFixtureSummary(innings), winnerTeamId = null, tiebreakerTeamId = null)
        return MatchMapper.mapMatch(match, emptyList(), false, null).currentInning
    }

    @Test
    fun `the current innings is the last one with a ball bowled, and an innings break overrides it`() {
        assertEquals(null, phase())
        assertEquals(null, phase("0", null))
        assertEquals(InningsPhase.FIRST, phase("37", "0"))
        assertEquals(InningsPhase.SECOND, phase("100", "12"))
        // The second innings has no balls here, yet the innings-break status alone yields BETWEEN.
        assertEquals(InningsPhase.BETWEEN, phase("100", "0", status = Match.LiveStatus.INNINGS_BREAK))
    }
}
