package uk.co.taldavo.thehundred.common

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewFragmentViewModel(val dispatchers: CoroutineDispatchers) : ViewModel() {

    /**
     * The latest event is replayed to each new collector, so one emitted with no active collector
     * is kept.
     */
    val mutableEvents = MutableSharedFlow<WebViewEvent>(replay = 1)
    val events = mutableEvents.asSharedFlow()

    /** The events under the name the account page's url builder emits to. */
    val channel get() = mutableEvents

}
