/*
 * Pulls all ticket events from the view model's use case and stores each result, wrapped as a
 * Resource, in the list screen's ticketEvents state. A loading resource with no data goes out
 * first, and any failure becomes an error resource. debounce(250) drops values replaced within 250
 * ms, so a fast loading-then-success may show only the success.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.core.domain.models.TicketEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update

internal class FetchTicketEvents(
    private val viewModel: TicketListViewModel,
) {
    @OptIn(FlowPreview::class)
    suspend fun run() {
        viewModel.getAllTicketEventsUseCase(true)
            .map { Resource.success(it) }
            .onStart {
                LoadingStateEmitter<List<TicketEvent>>(null).emitTo(this)
            }
            .catch { throwable ->
                emit(Resource.error(throwable))
            }
            .debounce(250L)
            .collect { resource ->
                viewModel.uiStateFlow.update { state ->
                    state.copy(ticketEvents = resource)
                }
            }
    }
}
