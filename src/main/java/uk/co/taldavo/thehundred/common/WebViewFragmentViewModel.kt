package uk.co.taldavo.thehundred.common

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebViewFragmentViewModel(private val dispatchers: CoroutineDispatchers) : ViewModel() {

    /**
     * No replay buffer, so values emitted with no active collector are dropped.
     */
    private val mutableFlow = MutableSharedFlow<Any>()
    val flow = mutableFlow.asSharedFlow()

}
