package uk.co.taldavo.thehundred.features.main

import kotlinx.coroutines.withContext

internal suspend fun TicketingLinkSequence(viewModel: MainViewModel, onTicketingAccountLinked: () -> Unit) {
    // The flag resets to false before the session use case runs.
    viewModel.userPrefs.ticketingAccountLinked = false
    viewModel.sessionUseCase.exchangeTokens().getOrThrow()

    // The callback runs on the main dispatcher after both steps finish.
    withContext(viewModel.dispatchers.mainDispatcher) {
        onTicketingAccountLinked()
    }
}
