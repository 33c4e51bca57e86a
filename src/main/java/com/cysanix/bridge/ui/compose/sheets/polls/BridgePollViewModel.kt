package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.BridgeApi
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.ui.compose.PollState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class BridgePollViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    private val bridgeDataSource: BridgeApi,
    private val bridgeContentUseCase: BridgeContentUseCase?,
) : ViewModel() {

    /**
     * Starts PENDING with no poll and no error until a load fills it in.
     */
    private val _viewState: MutableStateFlow<PollViewState> =
        MutableStateFlow(
            PollViewState(
                poll = null,
                state = PollState.PENDING,
                error = null
            )
        )
    val viewState: StateFlow<PollViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit waits
     * for slow collectors.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()
}
