package uk.co.taldavo.thehundred.features.ticketing.ticket

import kotlinx.coroutines.flow.update

/**
 * Records that the ticket swipe prompt has been seen and hides the prompt in the UI state.
 */
class MarkSwipePromptSeenLambda(
    private val viewModel: TicketDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The preference is written before the UI state changes, so the prompt is recorded as seen
        // even if this coroutine is cancelled right after.
        viewModel.preferences.seenTicketSwipePrompt = true

        viewModel.uiState.update {
            it.copy(shouldPromptSwipe = false)
        }
    }
}
