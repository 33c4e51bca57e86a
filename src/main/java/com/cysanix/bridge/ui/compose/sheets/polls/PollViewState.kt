package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.PollState

/**
 * Poll, current state and chosen option for one poll sheet; value equality is over those three
 * only.
 */
data class PollViewState(
    val poll: ContentBlock.PollBlock?,
    val state: PollState,
    val selectedOption: ContentBlock.PollBlock.PollOption? = null,
) {
    // True while the poll is open and no vote has been cast; derived, so it always follows state.
    val isVotable: Boolean
        get() = state == PollState.OPEN_SHOW_RESULTS_NOT_VOTED || state == PollState.OPEN_HIDE_RESULTS_NOT_VOTED
}
