/*
 * Settings screen for picking a team. It hosts a PreferencesFragment inside its own layout
 * container and leaves the screen when the user confirms or when loading teams fails. The Hilt
 * base class handles context wrapping and injection, the viewBinding delegate holds the inflated
 * layout, and the ChooseTeamViewModel state flow drives the error exit. The child fragment is
 * added only once, so a restored child is not duplicated.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.network2.core.resource.Status
import uk.co.taldavo.thehundred.databinding.inflate

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentSettingsPreferencesContainerBinding
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesFragment

/**
 * Use the [SettingsChooseTeamFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class SettingsChooseTeamFragment : HiltPreferencesContainerFragment() {

    companion object {

        fun newInstance() = SettingsChooseTeamFragment()

    }

    /**
     * Assigned in onCreateView before onViewCreated reads it; the delegate is built with
     * PreferencesContainerBindingFunction.
     */
    private var viewBinding: FragmentSettingsPreferencesContainerBinding by viewBinding(PreferencesContainerBindingFunction)

    private val viewModel: ChooseTeamViewModel by viewModels()

    override fun createScreenState(): ToolbarConfig =
        SnackbarEvent(getString(R.string.user_settings_team), false, true)

    /**
     * Runs at construction, before attach, so tracking happens once per fragment instance, not
     * once per view creation.
     */
    init {
        trackScreen(
            TrackingEvent.Screen.Data(
                "Your Team"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSettingsPreferencesContainerBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a configuration change the child manager restores the previous
        // PreferencesFragment, so adding only when the container is empty avoids stacking two.
        if (childFragmentManager.findFragmentById(viewBinding.fragmentContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .add(viewBinding.fragmentContainer.id, PreferencesFragment(), null)
                .commit()
        }

        // Collected only while the view lifecycle is at least STARTED and cancelled with the view
        // scope; a null teams value falls to the no-op branch.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            when {
                it.teams?.status == Status.ERROR -> {
                    parentFragmentManager.popBackStack()
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Confirm only pops this screen off the parent back stack, the same exit a teams error
        // takes.
        viewBinding.confirmButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
