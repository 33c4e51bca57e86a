/*
 * Shows the More menu: rows whose taps each call their own navigate method, plus a login row and a
 * profile row driven by MoreViewModel. onCreateView inflates the layout and stores its binding.
 * onViewCreated then observes the view model's state and wires the taps, and setupState relabels
 * the login row and toggles the profile row on every state change.
 */
package uk.co.taldavo.thehundred.features.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.j
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentMoreBinding

class MoreFragment : HiltFragment() {

    val viewModel by viewModels<MoreViewModel>()
    /**
     * The binding is written in onCreateView and read by onViewCreated, setupState and the binding
     * getter, so each of those must run after the view is created.
     */
    private var viewBinding: FragmentMoreBinding by j.B0(this, MoreBinder.BINDER)

    /** The screen's views, for the main screen's tab reselect (which scrolls the root back up). */
    val binding: FragmentMoreBinding get() = viewBinding

    init {
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("More"))
    }

    override fun createScreenState(): ToolbarConfig = SnackbarEvent(
        getString(R.string.more_menu_title), 6
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container and left unattached, and the returned root
        // is handed back to the fragment.
        val binding = FragmentMoreBinding.bind(inflater.inflate(R.layout.fragment_more, null, false))
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the initial
        // state, with a null login flag, arrives once the view starts and hides the profile row.
        viewModel.publicState.observe(viewLifecycleOwner) { state: MoreViewState ->
            setupState(state)
        }

        viewBinding.apply {
            moreLogin.setOnClickListener { navigateToLogin() }
            moreProfile.setOnClickListener { navigateToProfile() }
            moreSettings.setOnClickListener { navigateToSettings() }
            moreTeams.setOnClickListener { navigateToTeams() }
            moreNewsVideo.setOnClickListener { navigateToNews() }
            moreTable.setOnClickListener { navigateToTable() }
            moreStats.setOnClickListener { navigateToStats() }
            moreVenues.setOnClickListener { navigateToVenues() }
            moreShop.setOnClickListener { navigateToShop() }
            morePolls.setOnClickListener { navigateToPolls() }
            morePartners.setOnClickListener { navigateToPartners() }
            moreECBWebsite.setOnClickListener { navigateToEcbWebsite() }
            moreDynamos.setOnClickListener { navigateToDynamos() }
            moreCountdownCricket.setOnClickListener { navigateToCountdownCricket() }
            moreHundredGame.setOnClickListener { navigateToHundredGame() }
            moreAllStars.setOnClickListener { navigateToAllStars() }
            moreAbout.setOnClickListener { navigateToAbout() }
            moreFeedback.setOnClickListener { navigateToFeedback() }
        }
    }

    companion object

    private fun setupState(state: MoreViewState) {
        // The login row stays, labelled log in or log out (its tap signs in or out); a null login
        // state leaves its label unchanged. The profile entry shows only when signed in.
        val isLoggedIn = state.isLoggedIn
        if (isLoggedIn != null) {
            if (isLoggedIn) {
                viewBinding.moreLogin.setText(R.string.more_item_logout)
            } else {
                viewBinding.moreLogin.setText(R.string.more_item_login)
            }
        }
        // Null counts as signed out here, so the profile row stays hidden until a true value
        // arrives.
        viewBinding.moreProfile.isVisible = isLoggedIn == true
    }
}
