/*
 * Refreshes tickets by marking the current events as loading and running the refresh use case. It
 * then starts client config loading and a background ticket refresh on the given scope. The
 * refresh job is kept in refreshTicketsJob. If a step here throws, the events status is set back.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun TicketListViewModel.refreshTicketsCoroutine2(coroutineScope: CoroutineScope) {
    try {
        // Captured before the status becomes LOADING and passed on to refreshTickets.
        val currentEvents = uiStateFlow.value.ticketEvents
        uiStateFlow.update { prev ->
            prev.copy(ticketEvents = prev.ticketEvents?.copy(status = ResourceStatus.LOADING))
        }
        refreshAllTicketsUseCase()
        coroutineScope.async { loadClientConfig() }
        refreshTicketsJob = coroutineScope.launch(dispatchers.ioDispatcher) { refreshTickets(currentEvents) }
    } catch (t: Throwable) {
        uiStateFlow.update { prev ->
            val currentEvents = prev.ticketEvents
            // Tickets already shown stay visible instead of switching to the error state
            val noErrorState = (currentEvents?.data as? List<*>)?.isNotEmpty() ?: false
            // A non-empty list gives SUCCESS with the old error kept, while null, empty or
            // non-list data gives ERROR with t.
            val newEvents = if (noErrorState) {
                currentEvents?.copy(status = ResourceStatus.SUCCESS)
            } else {
                currentEvents?.copy(status = ResourceStatus.ERROR, error = t)
            }
            prev.copy(ticketEvents = newEvents)
        }
    }
}
