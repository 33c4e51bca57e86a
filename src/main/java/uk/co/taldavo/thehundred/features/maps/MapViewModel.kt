package uk.co.taldavo.thehundred.features.maps

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.adapter.rxjava2.g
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
}
