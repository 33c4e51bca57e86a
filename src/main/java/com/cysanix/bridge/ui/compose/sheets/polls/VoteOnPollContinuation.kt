/*
 * Casts one vote on a poll for BridgePollViewModel and turns the outcome into view state. The vote
 * runs inside runCatching, so a null block or option, a missing token, or a repository error all
 * emit PollResultState.Closed and leave the view state untouched. On success, the total vote count
 * goes up by one and the returned option replaces its match. The success and showResults flags
 * then choose the next PollSheetState.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.PollState as PollSheetState
import kotlinx.coroutines.flow.update

internal class VoteOnPollContinuation(
    private val block: ContentBlock.PollBlock?,
    private val option: ContentBlock.PollBlock.PollOption?,
    private val viewModel: BridgePollViewModel,
    private val success: Boolean,
    private val showResults: Boolean
) {
    suspend operator fun invoke() {
        // requireNotNull throws IllegalArgumentException, which runCatching turns into a failure
        // result.
        val result = kotlin.runCatching {
            requireNotNull(block)
            requireNotNull(option)
            val repository = viewModel.bridgeDataSource
            repository.voteOnPoll(
                block.clientId,
                requireNotNull(BridgeCore.getToken()),
                block.pollId,
                option,
                true
            )
        }

        if (result.isFailure) {
            viewModel._pollResultState.emit(PollResultState.Closed)
            return
        }

        // The failure case has already returned, so getOrThrow yields the option here.
        val updatedOption = result.getOrThrow()

        val updatedBlock = if (block != null) {
            // Votes of 4 become 5; null votes or options stay null.
            block.copy(
                votes = block.votes?.plus(1),
                options = block.options?.let { options ->
                    // Puts the option returned by the vote in place of the matching one.
                    options.map { if (it.id == updatedOption.id) updatedOption else it }
                }
            )
        } else {
            null
        }

        // Example: success=false and showResults=true gives OPEN_SHOW_RESULTS_HAS_VOTED.
        val nextPollViewState = if (success && showResults) {
            PollSheetState.SUCCESS_SHOW_RESULTS
        } else if (success && !showResults) {
            PollSheetState.SUCCESS_HIDE_RESULTS
        } else if (!success && showResults) {
            PollSheetState.OPEN_SHOW_RESULTS_HAS_VOTED
        } else {
            PollSheetState.OPEN_HIDE_RESULTS_HAS_VOTED
        }

        // The whole state is replaced, so fields not set here go back to their defaults.
        viewModel._viewState.update {
            PollViewState(
                poll = updatedBlock,
                state = nextPollViewState,
                selectedOption = updatedOption
            )
        }
    }
}
