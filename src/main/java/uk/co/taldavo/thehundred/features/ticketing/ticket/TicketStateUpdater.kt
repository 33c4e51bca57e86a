/*
 * Writes each incoming ticket resource into the view model's uiState when invoked.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.update

/**
 * Puts each ticket resource of the ticket screen into the view model's state; the swipe prompt
 * flag stays as it is.
 */
class TicketStateUpdater(
    private val viewModel: TicketDetailViewModel
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(tickets: Resource<*>) {
        // update retries if the state changes in the meantime, so a concurrent write to the swipe
        // flag is kept.
        viewModel.uiState.update { it.copy(tickets = tickets) }
    }
}
