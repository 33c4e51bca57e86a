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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.MapVenueEvent

@HiltViewModel
class VenueListViewModel @Inject constructor(
    private val navigator: EventBus,
    val dispatchers: CoroutineDispatchers,
    val bridgeDataSource: BridgeApi,
    val sectionKey: String?
) : ViewModel() {

    /**
     * Starts with non-null values so state can read it without a null check; filteredVenues stays
     * null until a search result exists.
     */
    private val venuesState: MutableLiveData<ViewState> =
        MutableLiveData(ViewState(emptyList<Venue>(), null, emptyList<ContentBlock>()))

    val uiState: MutableLiveData<ViewState> = venuesState

    /**
     * One extra buffer slot lets tryEmit succeed once without a collector; further events are
     * dropped until it is consumed.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        // Search observation starts as soon as the view model is built and is cancelled with the
        // view model scope.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            ObserveSearchCoroutine(this@VenueListViewModel, 0).invoke()
        }
    }

    /**
     * Throws if the live data value was ever set to null.
     */
    val state: ViewState
        get() = requireNotNull(venuesState.value)

    /** The typed search text, as the search field sends it. */
    val searchQuery: Flow<String>
        get() = events

    fun getVenuesState(): ViewState = state

    /**
     * Shows the bundled venues, every one of them until a search narrows the list, and fetches the
     * content blocks shown between them.
     */
    fun fetchVenuesAsync(venues: List<Venue>) {
        venuesState.value = state.copy(allVenues = venues, filteredVenues = venues)
        viewModelScope.launch(dispatchers.ioDispatcher) { FetchVenuesCoroutine(this@VenueListViewModel)() }
    }

    /** The venues whose name holds the trimmed query, ignoring case; an empty query keeps them all. */
    suspend fun search(query: String) {
        val text = query.trim()
        val venues = state.allVenues.filterIsInstance<Venue>().filter { it.name.contains(text, ignoreCase = true) }
        withContext(dispatchers.mainDispatcher) { SetVenuesCoroutine(this@VenueListViewModel, venues)(this) }
    }

    /** A tap on a venue's info button opens the venue's article over the list, as the other article rows do. */
    fun setSelectedVenue(articleId: String) {
        navigator.post(ArticleEvent(articleId, 6))
    }

    /** A tap on a venue's map button opens the map at that venue. */
    fun openMap(mapId: String) {
        navigator.post(MapVenueEvent(mapId))
    }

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
