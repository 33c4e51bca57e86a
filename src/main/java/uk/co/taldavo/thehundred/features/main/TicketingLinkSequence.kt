package uk.co.taldavo.thehundred.features.main

import kotlinx.coroutines.withContext

private suspend fun TicketingLinkSequence(viewModel: MainViewModel, onTicketingAccountLinked: () -> Unit) {
    // The flag resets to false before the session use case runs.
    viewModel.userPrefs.ticketingAccountLinked = false
    viewModel.sessionUseCase.execute()

    // The callback runs on dispatchers.scope after both steps finish.
    withContext(viewModel.dispatchers.scope) {
        onTicketingAccountLinked()
    }
}
