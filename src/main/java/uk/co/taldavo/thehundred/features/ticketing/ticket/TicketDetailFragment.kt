/*
 * Hosts the event tickets screen. onCreate reads the event id, source system and ticket ids from
 * the arguments and starts the view model's load before any view exists. onCreateView then sets
 * Compose content inside the app theme and the ticketing theme. The landing ticket id is read
 * separately, when the content composes.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.cysanix.ticketing.ui.theme.AppTheme
import uk.co.taldavo.thehundred.common.HiltFragmentBase
import uk.co.taldavo.thehundred.features.ticketing.ticketingColors
import uk.co.taldavo.thehundred.features.ticketing.ticketingTypography
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme

/**
 * The tickets of one event (the main screen's TicketDetailScreenEvent, under the argument keys
 * its handler writes). The window is FLAG_SECURE while the screen shows, so the barcodes stay out
 * of screenshots and the recent-apps preview.
 */
class TicketDetailFragment : HiltFragmentBase(3) {

    /**
     * Scoped to this fragment, so the view model survives recreation while loadTickets is called
     * again on each onCreate.
     */
    private val viewModel: TicketDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set. A missing event id or source system
        // throws through requireNotNull, and a missing ticket id array becomes an empty list.
        val args = requireArguments()
        viewModel.loadTickets(
            requireNotNull(args.getString("EVENT_ID_KEY")),
            requireNotNull(args.getString("SOURCE_SYSTEM_KEY")),
            args.getStringArray("TICKET_IDS_KEY").orEmpty().toList()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ProvideHundredTheme {
                    AppTheme(ticketingColors, ticketingTypography) {
                        // The landing id is optional; a null or unknown id leaves the list at its
                        // top.
                        TicketDetailScreen(viewModel, arguments?.getString("LANDING_TICKET_ID"))
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The flag is set again on every resume and cleared before super.onPause. It applies only
        // while this screen is in front, not to the rest of the activity.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }
}
