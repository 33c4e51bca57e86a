/*
 * Hosts the ticket list screen. The fragment builds a Compose view that wraps TicketListScreen in
 * the app and ticketing themes. It hands the screen the Hilt-provided view model with four action
 * references and sets a titled toolbar. On every resume it asks the view model to reload if the
 * login state has changed since the list was built.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.cysanix.ticketing.ui.theme.AppTheme as TicketingTheme
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.features.main.ActionReference
import uk.co.taldavo.thehundred.common.ToolbarConfig as ScreenState
import uk.co.taldavo.thehundred.common.TitledToolbarConfig as ToolbarConfig
import uk.co.taldavo.thehundred.features.ticketing.ticketingColors
import uk.co.taldavo.thehundred.features.ticketing.ticketingTypography
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

@AndroidEntryPoint
class TicketListFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance and its state survive
     * configuration changes while the fragment lives.
     */
    private val viewModel: TicketListViewModel by viewModels()

    override fun createScreenState(): ScreenState = ToolbarConfig(getString(R.string.ticket_list_title))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                HundredTheme {
                    TicketingTheme(
                        colors = ticketingColors,
                        typography = ticketingTypography,
                    ) {
                        // All four action references wrap the same view model and differ only by
                        // their numeric id.
                        TicketListScreen(
                            viewModel,
                            ActionReference(viewModel, 11),
                            ActionReference(viewModel, 12),
                            ActionReference(viewModel, 13),
                            ActionReference(viewModel, 14),
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Compares the login state stored in the list state with the auth provider's current one,
        // so coming back signed in or out reloads the tickets.
        viewModel.refreshIfLoginStateChanged()
    }
}
