/*
 * Base bottom sheet for a poll: it reads the poll id from its arguments, starts LoadPollJob once,
 * and draws PollContent from the view model state, routing close to dismiss and a picked option to
 * vote. Subclasses decide the frame around the content through WrapContent.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.cysanix.bridge.ui.compose.gallery.PollContent
import kotlinx.coroutines.flow.collectLatest

abstract class BridgePollSheetFragment : PollBottomSheetFragment() {

    /**
     * PollSheetAction with actionType 1 returns the POLL_ID_KEY argument and throws
     * IllegalArgumentException if it is absent.
     */
    private val pollId: String by lazy {
        PollSheetAction(this, actionType = 1).invoke() as String
    }

    private val viewModel: BridgePollViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val returnView = ComposeView(requireContext()).apply {
            setContent {
                val sheetState by viewModel.viewState.collectAsState()

                LaunchedEffect(Unit) {
                    viewModel.events.collectLatest {

                    }
                }

                // Keyed on Unit, so the poll loads once per composition, not on each
                // recomposition.
                LaunchedEffect(Unit) {
                    LoadPollJob(
                        viewModel = viewModel,
                        pollId = pollId
                    ).invoke()
                }

                WrapContent { padding ->
                    PollContent(Modifier.padding(padding), sheetState, { dismiss() }, { viewModel.vote(it) })
                }
            }
        }
        return returnView
    }

    /**
     * Implementations must call content, passing the padding their frame needs, or the poll is
     * never drawn.
     */
    @Composable
    abstract fun WrapContent(content: @Composable (PaddingValues) -> Unit)
}
