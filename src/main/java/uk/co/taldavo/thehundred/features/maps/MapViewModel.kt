package uk.co.taldavo.thehundred.features.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.adapter.rxjava2.g
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.EventBus

class MapViewModel(
    private val repository: g,
    private val mapRepository: MapDispatchers,
    private val navigator: EventBus,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Starts with no map data and no point types, so the screen has nothing to draw until a
     * resource arrives; stateFlow gives collectors a read-only view of it.
     */
    val state = MutableStateFlow(ViewState(null, emptyList()))
    val stateFlow: StateFlow<ViewState> = state.asStateFlow()

    /**
     * Loads map [mapId] with its points: each resource of the use case (loading, then the map or
     * the error) is mapped to items on the mapper's default dispatcher and handed to
     * MapResourceHandler, which also offers the point types found, the primary one selected.
     */
    fun loadMap(mapId: String) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            repository(mapId).collect { resource ->
                val items = withContext(mapRepository.dispatchers.defaultDispatcher) {
                    resource.data?.let { MapDataMapper(mapRepository, it).map() }
                }
                MapResourceHandler(Resource(resource.status, items, resource.error), this@MapViewModel).handle()
            }
        }
    }

    /** A tap on a point type's chip shows or hides the points of that type. */
    fun onMapPointTypeSelected(item: SelectableMapPointTypeItem) {
        viewModelScope.launch(dispatchers.defaultDispatcher, block = OnMapPointTypeSelectedBlock(this, item, null))
    }

    /** A tap on a point's content opens its article. */
    fun onContentSelected(item: MapPointContentItem) {
        navigator.post(ArticleEvent(item.id, 6))
    }
}
