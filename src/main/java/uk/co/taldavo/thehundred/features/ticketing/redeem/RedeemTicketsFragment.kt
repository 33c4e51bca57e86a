/*
 * Hosts the redeem tickets screen as a Compose view inside a fragment with a titled toolbar. Every
 * system back press goes to the view model, which decides whether to step back within the flow or
 * leave the screen. The UI is TicketingRedeemContent, drawn inside the app theme and the ticketing
 * colour and type theme.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.cysanix.ticketing.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.TitledToolbarConfig
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

@AndroidEntryPoint
class RedeemTicketsFragment : TicketingBaseFragment() {

    /**
     * Scoped to this fragment by viewModels, so the same instance outlives configuration changes
     * until the fragment is finally destroyed.
     */
    private val viewModel by viewModels<RedeemTicketsViewModel>()

    override fun createScreenState(): ToolbarConfig {
        val title = getString(R.string.ticketing_redeem_title)
        return TitledToolbarConfig(title, false, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // each new view registers its own; being enabled, it takes every back press while the view
        // exists.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onBackPressed()
                    }
                }
            )

        // requireContext goes through the base class's getContext override, so the ComposeView is
        // built on the Hilt component wrapper.
        return ComposeView(requireContext()).apply {
            setContent {
                HundredTheme {
                    AppTheme(TicketingTheme.colors, TicketingTheme.typography) {
                        TicketingRedeemContent(viewModel)
                    }
                }
            }
        }
    }
}
