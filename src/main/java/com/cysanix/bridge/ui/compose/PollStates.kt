/*
 * Maps a poll onto one of eight open or closed states, or PENDING, from the time and the user's
 * selection.
 */
package com.cysanix.bridge.ui.compose

import com.cysanix.bridge.core.domain.models.ContentBlock
import java.time.LocalDateTime

/**
 * Where a poll stands for the user at [now]: PENDING before it opens, then OPEN until validTo has
 * passed and CLOSED after; results show once the results date is reached (at once when the poll
 * has none), and a selected option means the user has voted.
 */
fun pollStateOf(poll: ContentBlock.PollBlock, now: LocalDateTime = LocalDateTime.now()): PollState {
    // PENDING wins even over a vote; with no validFrom, the poll counts as opened.
    if (poll.validFrom != null && now.isBefore(poll.validFrom)) return PollState.PENDING
    // The comparison is strictly after, so at exactly validTo the poll is still open.
    val closed = poll.validTo != null && now.isAfter(poll.validTo)
    // Inclusive: at exactly resultsDate the results show.
    val showResults = poll.resultsDate == null || !now.isBefore(poll.resultsDate)
    // Null options count as not voted.
    val voted = poll.options.orEmpty().any { it.selected }
    // Closed is tested before open and results before vote, so each combination reaches exactly
    // one branch.
    return when {
        closed && showResults && voted -> PollState.CLOSED_SHOW_RESULTS_HAS_VOTED
        closed && showResults -> PollState.CLOSED_SHOW_RESULTS_NOT_VOTED
        closed && voted -> PollState.CLOSED_HIDE_RESULTS_HAS_VOTED
        closed -> PollState.CLOSED_HIDE_RESULTS_NOT_VOTED
        showResults && voted -> PollState.OPEN_SHOW_RESULTS_HAS_VOTED
        showResults -> PollState.OPEN_SHOW_RESULTS_NOT_VOTED
        voted -> PollState.OPEN_HIDE_RESULTS_HAS_VOTED
        else -> PollState.OPEN_HIDE_RESULTS_NOT_VOTED
    }
}
