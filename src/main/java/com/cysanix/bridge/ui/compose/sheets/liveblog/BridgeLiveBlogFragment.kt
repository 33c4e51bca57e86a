/*
 * Shows a live blog in a Compose view: the live-blog and client ids come from the fragment
 * arguments, LoadLiveBlogContentJob is started once to fill the view model state, and
 * LiveBlogContent redraws each time that state changes. Both ids must be in the arguments before
 * the first composition.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class BridgeLiveBlogFragment : LiveBlogSheetHiltBase() {

    private val viewModel: BridgeLiveBlogViewModel by viewModels()

    /**
     * Read lazily, on the first run of the load effect; requireNotNull throws
     * IllegalArgumentException there if the argument is missing.
     */
    private val liveBlogId: String by lazy {
        requireNotNull(arguments?.getString(LIVE_BLOG_ID_KEY))
    }

    private val clientId: String by lazy {
        requireNotNull(arguments?.getString(CLIENT_ID_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val returnView = ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()

                // Keyed on Unit, so the job starts once per composition rather than on every
                // recomposition.
                LaunchedEffect(Unit) {
                    LoadLiveBlogContentJob(
                        viewModel = viewModel,
                        liveBlogId = liveBlogId,
                        clientId = clientId
                    )()
                }

                LiveBlogContent(
                    state = state
                )
            }
        }

        return returnView
    }

    public companion object {
        private const val LIVE_BLOG_ID_KEY = "LIVE_BLOG_ID_KEY"
        private const val CLIENT_ID_KEY = "CLIENT_ID_KEY"
    }
}
