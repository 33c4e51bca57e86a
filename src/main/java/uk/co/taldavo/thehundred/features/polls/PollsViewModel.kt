package uk.co.taldavo.thehundred.features.polls

import androidx.compose.foundation.text.g1
import androidx.lifecycle.ViewModel
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import uk.co.taldavo.thehundred.features.bridge.BridgeFlowLambda

class PollsViewModel(
    private val pollsUseCase: BridgeContentUseCase,
    private val pollId: String
) : ViewModel() {
    /**
     * Starts with a null payload. state exposes this same object, not a read-only copy.
     */
    val mutableState = g1.i(PollsViewState(null))

    val state = mutableState

    /**
     * Each call builds a new pipeline: fetch, start, error handling, optional debounce, then state
     * updates, all launched in this ViewModel's scope.
     */
    fun loadPolls(limitRequest: Boolean) {
        val fetchLambda = PollsFetchLambda(this, null)
        val flowLambda = PollsFlowLambda(fetchLambda, null)
        val source = kotlinx.coroutines.flow.i(flowLambda)
        val startLambda = PollsStartLambda(null, null)
        val started = kotlinx.coroutines.flow.r(startLambda, source)
        val errorLambda = BridgeFlowLambda(null, null, 9)
        val flow = kotlinx.coroutines.flow.t(started, errorLambda)
        // Only debounce by 250 ms when requests are not limited
        val limited = if (!limitRequest) g1.a0(flow, androidx.compose.foundation.text.b(250L, 2)) else flow
        okhttp3.internal.platform.d.A0(
            okhttp3.internal.platform.d.G0(PollsStateLambda(this, null), limited),
            kotlin.jvm.internal.j.q0(this)
        )
    }
}
