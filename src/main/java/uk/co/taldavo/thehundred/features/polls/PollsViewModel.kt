/*
 * Holds the polls screen state and loads it as a flow. SponsoredPollCreator feeds
 * ResourceMappingFlow, and LoadingEmitter runs when collection starts. A thrown error becomes
 * Resource.error, and ResourceCollector receives each emission inside viewModelScope.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PollsViewModel(
    internal val pollsUseCase: BridgeContentUseCase,
    internal val pollId: String
) : ViewModel() {
    val mutableState = MutableStateFlow(PollsViewState(null))

    /**
     * This is the same MutableStateFlow object, typed as mutable, so anything holding state can
     * also set its value.
     */
    val state = mutableState

    fun loadPolls(limitRequest: Boolean) {
        val fetchLambda = SponsoredPollCreator(this)
        val flowLambda = ResourceMappingFlow(fetchLambda)
        val source = flow(flowLambda)
        val startLambda = LoadingEmitter(null)
        val started = source.onStart(startLambda)
        val errorLambda: suspend FlowCollector<Resource<*>>.(Throwable) -> Unit = { error -> emit(Resource.error<Any>(error)) }
        // catch sees failures from source and onStart only; an exception thrown in
        // ResourceCollector comes after it and is not turned into Resource.error.
        val flow = started.catch(errorLambda)
        // Only debounce by 250 ms when requests are not limited
        val limited = if (!limitRequest) flow.debounce(250L) else flow
        // Each call starts a new collection in viewModelScope; earlier collections are not
        // cancelled.
        limited.onEach(ResourceCollector(this))
            .launchIn(viewModelScope)
    }
}
