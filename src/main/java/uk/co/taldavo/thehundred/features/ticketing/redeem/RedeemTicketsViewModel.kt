/*
 * Holds the redeem tickets screen's state and the work behind it. The network watcher, the config
 * loader, code look-ups, action callbacks and back handling all update the single uiState by copy,
 * and the UI reads uiStateFlow. The init block starts two background jobs on the IO dispatcher.
 * Look-ups are kept in activeJob so only the newest one runs. Screen timing needs
 * startScreenTracking before endScreenTracking, or no event is sent.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventFromTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RedeemTicketTransferCodeUseCase
import com.cysanix.tracker2.TrackerRegistry as Tracker
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.Job as RedeemJob
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.utils.NetworkStateManager
import kotlin.time.Duration.Companion.milliseconds
import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.common.AddToCalendarAction

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class RedeemTicketsViewModel(
    val dispatchers: CoroutineDispatchers,
    networkStateManager: NetworkStateManager,
    val getTicketEventFromCode: GetTicketEventFromTransferCodeUseCase,
    val redeemTicketUseCase: RedeemTicketTransferCodeUseCase,
    val loadConfigUseCase: LoadClientConfigUseCase,
    val navigator: EventBus
    ) : ViewModel() {

    /**
     * Goes through the tracker's trackingEventBus2, unlike the screen event, which uses the plain
     * track call.
     */
    fun trackTransferCodeInput(label: String, value: Double) {
        Tracker.instance.trackingEventBus2.track(
            TrackingEvent.Structured("ticket", "input_transfer_code", "", label, value)
        )
    }

    /**
     * Starts online, with a code length of 6 until the loaded config replaces it, no event or
     * tickets, and on the input step.
     */
    val uiState = MutableStateFlow(
        RedeemViewState(
            userHasInternet = true,
            transferCodeLength = 6,
            ticketEventInfo = null,
            tickets = emptyList(),
            currentRedeemCode = null,
            screenState = RedeemStep.INPUT,
            redeemErrorStatus = null
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    /**
     * Has no replay and no buffer, so emit waits for the current collectors, and an event sent
     * with no collector is dropped.
     */
    val transferCodeEvents = MutableSharedFlow<RedeemEvent>()
    val transferCodeFlow = transferCodeEvents.asSharedFlow()

    /**
     * Replaced by each fetchTicketEvent after the previous job is cancelled, and cancelled by back
     * on the tickets step.
     */
    var activeJob: RedeemJob? = null

    init {
        // debounce passes a network state only after it has held for 500 ms, so brief flaps are
        // ignored; transformLatest cancels an unfinished update when a newer state arrives.
        networkStateManager
            .networkState
            .debounce(500.milliseconds)
            .transformLatest<_, Unit> {
                updateNetworkStatus(it)
            }
            .launchIn(viewModelScope + dispatchers.ioDispatcher)

        // Runs once per view model; until it finishes, code input works with the default length of
        // 6.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            LoadConfigCoroutine(this@RedeemTicketsViewModel).run()
        }
    }

    /** When the screen was last shown; the screen-view event measures its visit from here. */
    private var screenStart: ZonedDateTime? = null

    /**
     * A second call before endScreenTracking moves the start forward, and the earlier start is
     * lost.
     */
    fun startScreenTracking() {
        screenStart = ZonedDateTime.now()
    }

    /** Tracks one visit of the screen, from its start to now; nothing when no visit started. */
    fun endScreenTracking() {
        val start = screenStart ?: return
        // Cleared before tracking, so a repeated end with no new start sends nothing.
        screenStart = null
        // A visit started 45 seconds earlier sends its start time with a 45-second duration.
        Tracker.instance.track(RedeemTicketsScreenEvent(start, Duration.between(start, ZonedDateTime.now())))
    }

    /**
     * Looks the entered code up: loading first, then the code's event and tickets or the error,
     * each folded into the state; a newer code cancels the look-up of an older one.
     */
    fun fetchTicketEvent(transferCode: String) {
        // Cancelling first stops a slow result for an older code from landing after the newer one.
        activeJob?.cancel()
        // Collected on the main dispatcher in viewModelScope, so applyRedeemResult updates the
        // state there; catch turns any upstream failure, including one during loading, into an
        // error resource instead of failing the job.
        activeJob = flow<Resource<Pair<TicketEventInfoItem, List<TicketShareInfoItem>>>> {
            emitLoading()
            mapResourceFlow { fetchTicketEventOnIo(transferCode) }
        }
            .catch { emit(Resource.error(it)) }
            .onEach { applyRedeemResult(it, transferCode) }
            .launchIn(viewModelScope + dispatchers.mainDispatcher)
    }

    /**
     * Back on the tickets step returns to the code input (the looked-up code is dropped); on the
     * input or the result it leaves the screen.
     */
    fun onBackPressed() {
        if (uiState.value.screenState == RedeemStep.SELECT_TICKETS) {
            // Stops a look-up still running so it cannot refill the state after this reset.
            activeJob?.cancel()
            uiState.update {
                it.copy(ticketEventInfo = null, tickets = emptyList(), currentRedeemCode = null, screenState = RedeemStep.INPUT, redeemErrorStatus = null)
            }
        } else {
            navigator.post(AddToCalendarAction.BACK)
        }
    }
}
