/*
 * Checks login status at startup and records it in the UI state. When the user is logged in, it
 * links the ticketing account and starts loading ticket events, content blocks and client config.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.lifecycle.viewModelScope
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun TicketListViewModel.startupLoginCoroutine(scope: CoroutineScope) {
    val isLoggedIn = fanscoreAuthProvider.isLoggedIn()
    // When logged in, events reset to LOADING with no data or error; otherwise the previous events
    // stay.
    uiStateFlow.update { prev ->
        val events = if (isLoggedIn) Resource(
            ResourceStatus.LOADING,
            null,
            null
        ) else prev.ticketEvents

        prev.copy(isLoggedIn = isLoggedIn, ticketEvents = events)
    }

    if (isLoggedIn) {
        // A failure here is discarded, so the loading below still starts.
        runCatching { ticketRepository.linkTicketingAccount() }

        viewModelScope.launch(dispatchers.ioDispatcher) { fetchTicketEvents() }
        viewModelScope.launch(dispatchers.ioDispatcher) { combineContentBlocksCoroutine() }
        scope.async { loadClientConfigCoroutine2() }
    }
}
