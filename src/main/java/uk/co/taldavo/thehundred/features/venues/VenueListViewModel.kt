package uk.co.taldavo.thehundred.features.venues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.BridgeApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.EventBus

@HiltViewModel
class VenueListViewModel @Inject constructor(
    private val navigator: EventBus,
    private val dispatchers: CoroutineDispatchers,
    private val bridgeDataSource: BridgeApi,
    private val sectionKey: String?
) : ViewModel() {

    /**
     * Starts with non-null values so state can read it without a null check; filteredVenues stays
     * null until a search result exists.
     */
    private val venuesState: MutableLiveData<ViewState> =
        MutableLiveData(ViewState(pcbs = emptyList(), filteredVenues = null, venues = emptyList()))

    val uiState: LiveData<ViewState> = venuesState

    /**
     * One extra buffer slot lets tryEmit succeed once without a collector; further events are
     * dropped until it is consumed.
     */
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    init {
        // Search observation starts as soon as the view model is built and is cancelled with the
        // view model scope.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            VenueListCoroutine.ObserveSearchCoroutine(this@VenueListViewModel).invoke()
        }
    }

    /**
     * Throws if the live data value was ever set to null.
     */
    val state: ViewState
        get() = requireNotNull(venuesState.value)

    companion object {
        val VENUE_KEYS = listOf(
            "venue_vp1",
            "venue_vp2",
            "venue_vp3",
            "venue_vp4",
            "venue_vp5",
            "venue_vp6"
        )
    }
}
