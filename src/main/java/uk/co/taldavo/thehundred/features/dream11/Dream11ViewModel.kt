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
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Dream11State>()
    val events = mutableEvents.asSharedFlow()

    init {
        // The fetch starts once per ViewModel, on the IO dispatcher.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            Dream11TokenFetcher(this@Dream11ViewModel).fetch()
        }
    }
}
