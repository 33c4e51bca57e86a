/*
 * Shows the onboarding screen where the user picks a team. It hosts PreferencesFragment in a child
 * container and drives one confirm button from ChooseTeamViewModel's state. Its toolbar config
 * offers a skip that posts NotificationsStep to the event bus, which the onboarding activity
 * answers by showing the notifications screen. The binding is stored in onCreateView before
 * onViewCreated and bindState read it.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.NotificationsStep
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingChooseTeamBinding
import uk.co.taldavo.thehundred.features.preferences.PreferencesViewState
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesFragment

class ChooseTeamFragment : OnboardingFragmentGenerated() {

    var viewBinding: FragmentOnboardingChooseTeamBinding by androidx.compose.ui.text.input.j.B0(this, ChooseTeamBindingFunction)

    /**
     * FragmentProvider hands back this fragment as the owner, so the view model is scoped to this
     * fragment.
     */
    private val viewModel: ChooseTeamViewModel by viewModels(ownerProducer = FragmentProvider(this, 0))

    init {
        okhttp3.internal.platform.d.P0(
            this,
            TrackingEvent.Screen.Data("Choose Your Team", contentDescription = "onboarding")
        )
    }

    override fun createScreenState(): ToolbarConfig {
        return OnboardingSkipBinder { EventBus.post(NotificationsStep.INSTANCE) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        val binding = FragmentOnboardingChooseTeamBinding.bind(
            inflater.inflate(R.layout.fragment_onboarding_choose_team, null, false)
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace swaps out any PreferencesFragment already in the container, such as one restored
        // by the child fragment manager, so only one is shown.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(viewBinding.fragmentContainer.id, PreferencesFragment(), null)
        transaction.commit()

        // flowWithLifecycle defaults to STARTED, so states are collected only while the view is
        // started. Launching in the view lifecycle scope cancels collection when the view is
        // destroyed.
        val lifecycleFlow = viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        val stateFlow = lifecycleFlow.onEach { bindState(it) }
        stateFlow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Without a team list to choose from (still loading, or failed), the button moves on without a
     * choice ("Continue"); otherwise it confirms the chosen team, and is dimmed until one is chosen.
     */
    private fun bindState(viewState: PreferencesViewState) {
        // If teams is null, loading or failed, this is true: the button is enabled and reads
        // "Continue". If teams loaded with no currentTeam, it is false and isEnabled is false, so
        // the alpha is 0.38.
        val isSuccessContinue = viewState.teams?.status != Status.SUCCESS
        val isEnabled = isSuccessContinue || viewState.currentTeam != null
        viewBinding.confirmButton.isEnabled = isEnabled
        viewBinding.confirmButton.alpha = if (!isEnabled) 0.38f else 1f
        viewBinding.confirmButton.text = getString(
            if (isSuccessContinue) R.string.onboarding_continue_button_text else R.string.onboarding_confirm_button_text
        )
        // The listener is replaced on each new state, so a click acts on the latest
        // isSuccessContinue.
        viewBinding.confirmButton.setOnClickListener {
            if (isSuccessContinue) viewModel.navigateNext(true) else viewModel.confirmSelection(true)
        }
    }

    companion object {
        fun newInstance(): ChooseTeamFragment = ChooseTeamFragment()
    }
}
