package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.BridgeApi
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.ui.compose.PollState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class BridgePollViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    internal val bridgeDataSource: BridgeApi,
    private val bridgeContentUseCase: BridgeContentUseCase?,
) : ViewModel() {

    /**
     * Starts PENDING with no poll and no selected option until a load fills it in.
     */
    internal val _viewState: MutableStateFlow<PollViewState> =
        MutableStateFlow(
            PollViewState(
                poll = null,
                state = PollState.PENDING,
                selectedOption = null
            )
        )
    val viewState: StateFlow<PollViewState> = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit waits
     * for slow collectors.
     */
    internal val _pollResultState = MutableSharedFlow<PollResultState>()
    val events: SharedFlow<PollResultState> = _pollResultState.asSharedFlow()

    /** The poll as the data source has it now; a token failure only means asking without one. */
    internal suspend fun fetchPoll(pollId: String): ContentBlock.PollBlock {
        val token = runCatching { BridgeCore.getToken() }.getOrNull()
        return bridgeDataSource.getPollBlock(pollId, token)
    }

    /** Loads the poll again, replacing the state once it arrives. */
    internal fun loadPoll(pollId: String) = LoadPollJob(this, pollId)()

    /**
     * Votes for [option] in the poll shown ([VoteOnPollContinuation]): the success step when the
     * option has a message for after the vote, the results when the poll shows them by now (it has
     * no results date, or that date has come).
     */
    internal fun vote(option: ContentBlock.PollBlock.PollOption) {
        val poll = viewState.value.poll
        val showResults = poll?.resultsDate?.let { !LocalDateTime.now().isBefore(it) } ?: true
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            VoteOnPollContinuation(poll, option, this@BridgePollViewModel, option.postVoteMessage != null, showResults)()
        }
    }
}
