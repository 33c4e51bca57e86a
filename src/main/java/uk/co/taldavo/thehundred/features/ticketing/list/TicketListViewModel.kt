package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.ticketing.core.domain.usecase.GetAllTicketEventsUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshAllTicketsUseCase
import com.cysanix.tracker2.TrackerRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.CallbackAction
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent
import uk.co.taldavo.thehundred.usecase.TicketUseCase

@HiltViewModel
class TicketListViewModel @Inject constructor(
    private val navigator: EventBus,
    internal val dispatchers: CoroutineDispatchers,
    private val clientKey: String,
    internal val fanscoreAuthProvider: FanscoreAuthProvider,
    internal val ticketRepository: TicketUseCase,
    internal val getAllTicketEventsUseCase: GetAllTicketEventsUseCase,
    internal val refreshAllTicketsUseCase: RefreshAllTicketsUseCase,
    internal val loadClientConfigUseCase: LoadClientConfigUseCase,
    private val contentBlockUseCase: BridgeContentUseCase
) : ViewModel() {

    var pendingAction: TicketListAction? = null

    var refreshTicketsJob: Job? = null

    /**
     * Only this class writes the state; observers get a read-only view.
     */
    internal val uiStateFlow: MutableStateFlow<TicketListViewState> = MutableStateFlow(TicketListViewState())
    val uiState: StateFlow<TicketListViewState> = uiStateFlow.asStateFlow()

    /** Refreshes the tickets when the login state differs from the one the list was built with. */
    fun refreshIfLoginStateChanged() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // Compares the login state stored in the current UI state with the provider's live
            // value; a refresh runs only when they differ.
            val wasLoggedIn = uiState.value.isLoggedIn
            if (wasLoggedIn != fanscoreAuthProvider.isLoggedIn()) {
                refreshAllTickets()
            }
        }
    }

    /**
     * Passes true to the use case; the config load always runs on the IO dispatcher whichever
     * dispatcher calls it.
     */
    internal suspend fun loadClientConfig() = withContext(dispatchers.ioDispatcher) {
        loadClientConfigUseCase(true)
    }

    /**
     * Reads the login state again; for a signed-in user the tickets (with a fresh sync), the
     * content blocks and the client config load again.
     */
    fun refreshAllTickets() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            startupLoginCoroutine(this)
        }
    }

    /**
     * The events shown before a refresh are put back when, after a 30 second wait, the state still
     * shows loading (the refresh brought no update).
     */
    internal suspend fun refreshTickets(currentEvents: Resource<*>?) {
        delay(30.seconds)
        if (uiStateFlow.value.ticketEvents?.isLoading() == true) {
            uiStateFlow.update { it.copy(ticketEvents = currentEvents) }
        }
    }

    /** Loads a content block, giving null when the request fails. */
    internal suspend fun fetchContentBlock(contentBlockId: String): ContentBlock? =
        runCatching { contentBlockUseCase(clientKey, contentBlockId) }.getOrNull()

    /** When the list was last shown; the screen-view event measures its visit from here. */
    private var screenStart: ZonedDateTime? = null

    fun startScreenTracking() {
        screenStart = ZonedDateTime.now()
    }

    /** Tracks one visit of the list, from its start to now, as signed in or out; nothing when no visit started. */
    fun endScreenTracking() {
        val start = screenStart ?: return
        screenStart = null
        val description = if (uiState.value.isLoggedIn == true) "Logged in" else "Logged out"
        TrackerRegistry.instance.track(TicketListScreenEvent(start, Duration.between(start, ZonedDateTime.now()), description))
    }

    /** Opens the app's login; once signed in, the list signs in to its tickets (SignInClickAction). */
    fun onLoginButtonClicked() {
        navigator.post(CallbackAction(SignInClickAction(this)))
    }

    /** Whether ticket buying is offered (the remote config's buy_ticket_enabled, as on the fixture cards). */
    val isBuyTicketEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("buy_ticket_enabled")

    /** Opens the ticket shop's page, when ticket buying is offered. */
    fun onBuyTicketClicked() {
        if (isBuyTicketEnabled) navigator.post(WebLinkResScreenEvent(R.string.ticketing_buy_tickets_url))
    }

    fun onRedeemClicked() {
        navigator.post(AddToCalendarAction.REDEEM)
    }

    fun onHelpClicked() {
        navigator.post(WebLinkResScreenEvent(R.string.ticketing_redeem_help_url))
    }

}
