package uk.co.taldavo.thehundred.features.ticketing.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import uk.co.taldavo.thehundred.common.CollapsedToolbarBinder
import uk.co.taldavo.thehundred.features.ticketing.share.HiltBaseFragment
import uk.co.taldavo.thehundred.common.ToolbarConfig

class ShareTicketsFragment : HiltBaseFragment() {
    val viewModel: ShareTicketsViewModel by viewModels()

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Lazy so arguments are read only on first use, after they are attached; a missing key throws
     * then.
     */
    private val ticketEventId by lazy {
        ShareArgumentReader(ShareArgumentReader.ID, this).invoke() as String
    }
    private val ticketEventSourceSystem by lazy {
        ShareArgumentReader(ShareArgumentReader.SOURCE_SYSTEM, this).invoke() as String
    }

    override fun createScreenState(): ToolbarConfig {
        return CollapsedToolbarBinder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the request is made each time the fragment is created, including
        // after recreation; both ids must be present or this throws.
        viewModel.requestTransferCode(
            ticketEventId,
            ticketEventSourceSystem,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The UI is Compose hosted in a ComposeView instead of an inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                ShareScreenContent(this@ShareTicketsFragment)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed, with
        // no duplicate per view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            },
        )
    }
}
