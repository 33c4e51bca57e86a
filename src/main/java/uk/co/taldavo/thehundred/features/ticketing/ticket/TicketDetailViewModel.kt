/*
 * Holds one event's ticket screen state in a MutableStateFlow that starts with no tickets and a
 * swipe flag read from the user preferences once, at construction. loadTickets is the only way
 * data comes in: it hands this view model and the event's ids to LoadTicketsLambda inside a
 * background coroutine, and the screen reads everything through uiState.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.domain.usecase.GetTicketsForEventUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.domain.UserPrefs

/**
 * The ticket screen of one event: the stored tickets of the event as ticket items, and whether the
 * swipe prompt still shows (until the user has seen it once).
 */
class TicketDetailViewModel @Inject constructor(
    val eventBus: EventBus,
    val dispatchers: CoroutineDispatchers,
    val getTicketsForEventUseCase: GetTicketsForEventUseCase,
    val loadClientConfigUseCase: LoadClientConfigUseCase,
    val preferences: UserPrefs
) : ViewModel() {

    /** No tickets yet; the prompt shows only to a user who has not seen it. */
    val uiState = MutableStateFlow(TicketViewState(null, !preferences.seenTicketSwipePrompt))

    /** Starts following the tickets [ticketIds] of the event, refreshing them in the background. */
    fun loadTickets(eventId: String, sourceSystem: String, ticketIds: List<String>) {
        // viewModelScope cancels this coroutine when the view model is cleared; each call starts a
        // new coroutine without stopping earlier ones.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            LoadTicketsLambda(this@TicketDetailViewModel, eventId, sourceSystem, ticketIds)()
        }
    }
}
