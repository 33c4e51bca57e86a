/*
 * Hosts the ticket-sharing screen. It reads the event id and source system from its arguments,
 * asks the view model for a transfer code when created, and draws its content with Compose. It
 * also routes back presses by the current screen state and turns the view model's share events
 * into a share sheet or a snackbar.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import android.content.Intent
import com.belralin.icutils.utils.showSnackbarInFragment
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.CollapsedToolbarBinder
import uk.co.taldavo.thehundred.features.ticketing.share.HiltBaseFragment
import uk.co.taldavo.thehundred.common.ToolbarConfig

class ShareTicketsFragment : HiltBaseFragment() {
    val viewModel: ShareTicketsViewModel by viewModels()

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Both ids are read on first use and then cached; the cast holds because the ID and
     * SOURCE_SYSTEM readers return the argument string.
     */
    val ticketEventId by lazy {
        ShareArgumentReader(ShareArgumentReader.ID, this).invoke() as String
    }
    val ticketEventSourceSystem by lazy {
        ShareArgumentReader(ShareArgumentReader.SOURCE_SYSTEM, this).invoke() as String
    }

    override fun createScreenState(): ToolbarConfig {
        return CollapsedToolbarBinder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching both lazy ids here forces the argument reads, so the arguments must already
        // hold both keys when the fragment is created.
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

        // Tied to the view's lifecycle owner, the callback is dropped when the view is destroyed;
        // being enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            },
        )
    }

    /**
     * Back from the confirmation returns to the choice of tickets; from the choice, or once the
     * code is made, it leaves the screen.
     */
    fun handleBackPressed() {
        if (viewModel.uiState.value.screenState == TicketMode.CONFIRMATION) {
            ShareActionCallback(viewModel, ticketEventId, ticketEventSourceSystem, 1)()
        } else {
            ShareArgumentReader(ShareArgumentReader.CALENDAR, this)()
        }
    }

    /**
     * The view model's one-off events: a made code goes out through the system's share sheet as
     * one message (the general text with the code, then the event, date and venue that are known,
     * then the tickets); a failed or refused code shows its message.
     */
    fun onShareEvent(event: ShareStateBase) {
        when (event) {
            is ShareCode -> {
                val general = getString(R.string.ticketing_share_template_general_info, event.code)
                // Blank or null parts are dropped and a trailing " - " is added only when
                // something remains: event name X, no date and venue Y give "X, Y - ".
                val details = listOf(event.eventName, event.dateString, event.venue).filterNot { it.isNullOrBlank() }
                    .joinToString(", ").let { if (it.isNotEmpty()) "$it - " else it }
                // Ticket ids are joined by ", ", so ids 7 and 9 end the text with "7, 9"; the
                // chooser gets no title.
                val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, general + details + event.ticketIds.joinToString(", "))
                    .setType("text/plain")
                startActivity(Intent.createChooser(send, null))
            }
            // Snackbars are shown only while the fragment has a view; any other event type falls
            // through the when with no effect.
            ShareInitialState.instance -> view?.let { showSnackbarInFragment(this, getString(R.string.ticketing_share_code_generation_error), it) }
            ShareCompletedState.instance -> view?.let { showSnackbarInFragment(this, getString(R.string.ticketing_share_too_many_tickets_error), it) }
        }
    }
}
