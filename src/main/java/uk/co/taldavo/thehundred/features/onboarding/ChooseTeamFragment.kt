package uk.co.taldavo.thehundred.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.HandlerReference
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingChooseTeamBinding
import uk.co.taldavo.thehundred.features.maps.MapsLambda
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesFragment

class ChooseTeamFragment : OnboardingFragmentGenerated() {

    /**
     * The delegate creates the binding from the view through ChooseTeamBindingFunction.
     */
    var viewBinding: FragmentOnboardingChooseTeamBinding by androidx.compose.ui.text.input.j.B0(this, ChooseTeamBindingFunction)

    /**
     * Scoped to this fragment, so the view model is cleared with this screen.
     */
    private val viewModel: ChooseTeamViewModel by viewModels(ownerProducer = FragmentProvider(this, 0))

    init {
        // Registered in init, so every instance reports the screen.
        okhttp3.internal.platform.d.P0(
            this,
            TrackingEvent.Screen.Data("Choose Your Team", screenClass = "onboarding")
        )
    }

    override fun createScreenState(): ToolbarConfig {
        // The toolbar for this screen shows the onboarding skip action.
        return OnboardingSkipBinder(MapsLambda(this, 11))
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
        // The preferences fragment is added to the child manager, so it lives and dies with this
        // fragment.
        val transaction = androidx.fragment.app.a(childFragmentManager)
        transaction.d(viewBinding.fragmentContainer.id, PreferencesFragment(), null)
        transaction.h()

        // State is collected only while the view lifecycle is active, so updates stop when the
        // view is destroyed.
        val lifecycleFlow = androidx.compose.ui.text.input.j.I(viewModel.state, viewLifecycleOwner.lifecycle)
        val stateFlow = okhttp3.internal.platform.d.G0(HandlerReference(this, 11), lifecycleFlow)
        // Launched in the view lifecycle scope, so the collection is cancelled with the view.
        okhttp3.internal.platform.d.A0(stateFlow, com.fasterxml.jackson.annotation.g1.P(viewLifecycleOwner))
    }

    companion object {
        fun newInstance(): ChooseTeamFragment = ChooseTeamFragment()
    }
}
