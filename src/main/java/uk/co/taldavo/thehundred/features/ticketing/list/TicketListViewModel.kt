package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.ticketing.core.domain.usecase.GetAllTicketEventsUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshAllTicketsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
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
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.usecase.TicketUseCase

@HiltViewModel
class TicketListViewModel @Inject constructor(
    private val navigator: EventBus,
    private val dispatchers: CoroutineDispatchers,
    private val clientKey: String,
    private val fanscoreAuthProvider: FanscoreAuthProvider,
    private val ticketRepository: TicketUseCase,
    private val getAllTicketEventsUseCase: GetAllTicketEventsUseCase,
    private val refreshAllTicketsUseCase: RefreshAllTicketsUseCase,
    private val loadClientConfigUseCase: LoadClientConfigUseCase,
    private val contentBlockUseCase: BridgeContentUseCase
) : ViewModel() {

    var pendingAction: TicketListAction? = null

    var refreshJob: Job? = null

    /**
     * Only this class writes the state; observers get a read-only view.
     */
    private val uiStateFlow: MutableStateFlow<TicketListViewState> = MutableStateFlow(TicketListViewState())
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
    private suspend fun loadClientConfig() = withContext(dispatchers.ioDispatcher) {
        loadClientConfigUseCase(true)
    }

    /**
     * Reloads the client config on the IO dispatcher before refreshing, so the refresh uses the
     * current config. The result is only applied after a 30 second wait, and only if the state
     * still shows loading.
     */
    fun refreshAllTickets() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            loadClientConfig()
            val result = refreshAllTicketsUseCase()
            // Child of the refresh coroutine, so cancelling the view model scope also cancels the
            // pending 30 second update.
            launch {
                delay(30.seconds)
                // a resource that is still loading after the delay is replaced
                if (uiStateFlow.value.resource.isLoading()) {
                    uiStateFlow.update { it.copy(resource = result) }
                }
            }
        }
    }

    /** Loads a content block, giving null when the request fails. */
    private suspend fun fetchContentBlock(contentBlockId: String): ContentBlock? =
        runCatching { contentBlockUseCase(clientKey, contentBlockId) }.getOrNull()

}
