/*
 * Checks pollStateOf against a fixed instant, building each poll from day offsets around it. The
 * single option's selected flag stands for whether the user has voted.
 */
package com.cysanix.bridge.ui.compose

import com.cysanix.bridge.core.domain.models.ContentBlock
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class PollStatesTest {
    private val now = LocalDateTime.of(2024, 6, 1, 12, 0)

    private fun poll(from: Long, to: Long, results: Long?, voted: Boolean) = ContentBlock.PollBlock(
        id = "p", clientId = "c", pollId = "p", sponsor = null,
        validFrom = now.plusDays(from), validTo = now.plusDays(to), resultsDate = results?.let { now.plusDays(it) },
        options = listOf(ContentBlock.PollBlock.PollOption(null, null, 0, null, null, 0, null, null, null, "o", voted)),
    )

    @Test
    fun `a poll is pending, open or closed by its dates, with results held back until their date`() {
        // A poll starting tomorrow is PENDING. An open poll with no results date shows results. A
        // results date tomorrow hides them, whether the poll is open or closed. A results date
        // yesterday on a closed poll shows them.
        assertEquals(PollState.PENDING, pollStateOf(poll(1, 2, null, false), now))
        assertEquals(PollState.OPEN_SHOW_RESULTS_NOT_VOTED, pollStateOf(poll(-1, 1, null, false), now))
        assertEquals(PollState.OPEN_HIDE_RESULTS_HAS_VOTED, pollStateOf(poll(-1, 1, 1, true), now))
        assertEquals(PollState.CLOSED_HIDE_RESULTS_NOT_VOTED, pollStateOf(poll(-2, -1, 1, false), now))
        assertEquals(PollState.CLOSED_SHOW_RESULTS_HAS_VOTED, pollStateOf(poll(-2, -1, -1, true), now))
    }
}
