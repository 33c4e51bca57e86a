package uk.co.taldavo.thehundred.features.ticketing.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.domain.usecase.GenerateTicketTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventUseCase
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem as Ticket
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent
import uk.co.taldavo.thehundred.utils.NetworkStateManager
import com.cysanix.tracker2.TrackerRegistry
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Holds the share-tickets screen state and one-off events, running all its collection on the main
 * dispatcher inside viewModelScope so work stops when the model is cleared.
 */
class ShareTicketsViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    networkStateManager: NetworkStateManager,
    val getTicketEventUseCase: GetTicketEventUseCase,
    internal val generateTransferCode: GenerateTicketTransferCodeUseCase,
    private val navigator: EventBus
) : ViewModel(){

    lateinit var listener: ShareCallbacks

    /**
     * Starts in SELECT mode with the loading flag set, both lists empty and the final flag false.
     */
    internal val _uiState = MutableStateFlow(
        ShareTicketsUiState(TicketMode.SELECT, true, null, emptyList(), emptyList(), false)
    )
    val uiState = _uiState.asStateFlow()

    /**
     * No replay and no buffer, so an event emitted while nothing collects suspends the sender
     * rather than being queued for a later collector.
     */
    internal val _uiEvents = MutableSharedFlow<ShareStateBase>()
    val uiEventFlow: Flow<ShareStateBase> = _uiEvents.asSharedFlow()

    init {
        // Sampling keeps at most one network update per 500 ms, so a burst of connectivity changes
        // is not handled item by item.
        networkStateManager.networkState.sample(500.milliseconds).onEach {
            NetworkStatusCollector(this@ShareTicketsViewModel)(it)
        }.launchIn(viewModelScope + dispatchers.mainDispatcher)
    }

    fun setMode(mode: TicketMode, ticketEventId: String, sourceSystem: String) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // Only SELECT mode requests a transfer code; it runs in its own flow, so the mode
            // change below does not wait for it.
            if (mode == TicketMode.SELECT) {
                requestTransferCode(ticketEventId, sourceSystem)

            }
            _uiState.update { currentState -> currentState.copy(screenState = mode) }
        }
    }

    fun requestTransferCode(ticketEventId: String, sourceSystem: String) {
        // Order matters: LOADING goes out first through onStart, and a thrown failure becomes an
        // error Resource instead of cancelling the collection.
        flow { emit(Resource.success(EventTicketsLoader(this@ShareTicketsViewModel, ticketEventId, sourceSystem)())) }
            .onStart { emit(Resource(Status.LOADING, null, null)) }
            .catch { emit(Resource.error(it)) }
            .onEach { ResourceStateUpdater(this@ShareTicketsViewModel)(it) }
            .launchIn(viewModelScope + dispatchers.mainDispatcher)
    }

    fun selectTickets(tickets: List<Ticket>) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            TicketSelectionToggler(this@ShareTicketsViewModel).toggleSection(tickets)
        }
    }

    fun selectTicket(ticket: Ticket) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            TicketSelectionAdder(this@ShareTicketsViewModel, ticket)()
        }
    }

    /** The app's bus, for the screen's own navigation (leaving it once the tickets are shared). */
    val eventBus: EventBus get() = navigator

    /** A ticket's row was tapped: it joins the selection, or leaves it when already in. */
    fun onTicketSelectionChanged(ticket: Ticket) = selectTicket(ticket)

    /** A section's select-all was tapped: all its tickets join, or all leave when all were in. */
    fun onAllTicketsSelected(tickets: List<Ticket>) = selectTickets(tickets)

    /**
     * Makes a transfer code for the selected tickets; the code (or why there is none) comes out
     * as a one-off event.
     */
    fun shareSelectedTickets() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            ShareSelectedCoroutine(this@ShareTicketsViewModel)(this)
        }
    }

    /** When the screen was last shown; the screen-view event measures its visit from here. */
    private var screenStart: ZonedDateTime? = null

    fun startScreenTracking() {
        screenStart = ZonedDateTime.now()
    }

    /** Tracks one visit of the screen, from its start to now; nothing when no visit started. */
    fun endScreenTracking() {
        val start = screenStart ?: return
        screenStart = null
        TrackerRegistry.instance.track(ShareTicketScreenEvent(start, Duration.between(start, ZonedDateTime.now())))
    }

    /** Opens the ticketing help page (the share screen's help icon). */
    fun navigateToHelp() {
        navigator.post(WebLinkResScreenEvent(R.string.ticketing_redeem_help_url))
    }
}
