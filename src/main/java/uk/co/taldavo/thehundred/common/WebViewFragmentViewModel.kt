package uk.co.taldavo.thehundred.common

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewFragmentViewModel(val dispatchers: CoroutineDispatchers) : ViewModel() {

    /**
     * No replay buffer, so values emitted with no active collector are dropped.
     */
    val mutableEvents = MutableSharedFlow<WebViewEvent>()
    val events = mutableEvents.asSharedFlow()

    /** The events under the name the account page's url builder emits to. */
    val channel get() = mutableEvents

}
