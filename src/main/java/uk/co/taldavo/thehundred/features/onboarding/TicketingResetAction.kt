package uk.co.taldavo.thehundred.features.onboarding

import kotlinx.coroutines.withContext

class TicketingResetAction(private val viewModel: OnboardingViewModel, private val onDone: () -> Unit) {

    suspend fun run() {
        // The use case runs before the linked flag is cleared, so a failed exchange leaves the
        // account still marked as linked and onDone is never called.
        viewModel.useCase?.exchangeTokens()?.getOrThrow()
        viewModel.prefs.ticketingAccountLinked = false

        // onDone runs on the main dispatcher, because the reset steps before it may finish on
        // another thread and the callback may touch UI.
        withContext(viewModel.dispatchers.main) {
            onDone()
        }
    }
}
