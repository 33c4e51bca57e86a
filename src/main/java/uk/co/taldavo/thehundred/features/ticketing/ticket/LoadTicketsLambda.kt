package uk.co.taldavo.thehundred.features.ticketing.ticket

import androidx.lifecycle.viewModelScope
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * Loads the client config and the tickets for the event, maps them to UI state that starts with a
 * loading state, turns errors into an error resource, debounces updates by 250ms and collects them
 * in the view model's scope.
 */
class LoadTicketsLambda(
    private val viewModel: TicketDetailViewModel,
    private val eventId: String,
    private val seasonId: String,
    private val ticketCategories: List<String>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val clientConfig = viewModel.loadClientConfigUseCase()
        val rawTicketState = viewModel.getTicketsForEventUseCase(
            eventId, seasonId, ticketCategories
        )

        // Transform into UI friendly data
        val uiStateFlow = rawTicketState.map { it.toApiData(clientConfig) }

        // Loading is applied before catch, so an upstream failure still replaces the spinner;
        // debounce after both means a quick loading-then-data pair only shows the data.
        val flow = uiStateFlow.loading()
            .catch {
                // Emit an error state to stop the loading spinner
                val failedState = Resource(Status.ERROR, null, Throwable())
                // The error resource carries no data and a bare Throwable, so the cause of the
                // failure is not passed on to the UI.
                emit(failedState)
            }
            .debounce(250L)

        // Each debounced state goes to TicketStateUpdater; the collection lives as long as the
        // view model scope and runs on the IO dispatcher.
        flow.onEach(TicketStateUpdater(viewModel))
            .launchIn(viewModel.viewModelScope + viewModel.dispatchers.ioDispatcher)
    }
}
