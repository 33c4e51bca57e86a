package uk.co.taldavo.thehundred.features.dream11

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class Dream11ViewModel(
    dispatchers: CoroutineDispatchers
): ViewModel() {

    /**
     * The latest event is replayed to each new collector, so one emitted while nothing collects is kept.
     */
    internal val mutableEvents = MutableSharedFlow<Dream11State>(replay = 1)
    val events = mutableEvents.asSharedFlow()

    init {
        // The fetch starts once per ViewModel, on the IO dispatcher.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            Dream11TokenFetcher(this@Dream11ViewModel).fetch()
        }
    }
}
