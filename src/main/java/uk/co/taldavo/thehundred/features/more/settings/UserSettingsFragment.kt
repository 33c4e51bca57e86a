/*
 * User settings menu whose rows each post a navigation event to the EventBus held by
 * UserSettingsViewModel instead of navigating directly. The Hilt base class wraps the context and
 * injects on attach. onCreateView inflates the layout into the viewBinding delegate, and
 * onViewCreated wires the four row listeners.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.ui.viewBinding

import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.NavigationRequest
import uk.co.taldavo.thehundred.common.NoTeamAction
import uk.co.taldavo.thehundred.common.TitledToolbarConfig
import uk.co.taldavo.thehundred.databinding.inflate
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentUserSettingsBinding

/**
 * Use the [UserSettingsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class UserSettingsFragment : HiltUserSettingsFragment() {

    companion object {

        fun newInstance() = UserSettingsFragment()

    }

    /**
     * Assigned in onCreateView; onViewCreated depends on that order when it reads the rows.
     */
    private var viewBinding: FragmentUserSettingsBinding by viewBinding(UserSettingsBindingFunction)

    private val viewModel: UserSettingsViewModel by viewModels()

    override fun createScreenState(): ToolbarConfig =
        TitledToolbarConfig(getString(R.string.user_settings_title), false)

    /**
     * Tracks at construction, so a view recreated on the same instance is not tracked a second
     * time.
     */
    init {
        trackScreen(
            TrackingEvent.Screen.Data(
                "My Settings"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentUserSettingsBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row maps to one posted value, and whoever listens on the bus picks the destination,
        // so changing where a row leads means changing what it posts.
        with(viewBinding) {
            notificationsItem.setOnClickListener {
                viewModel.navigator.post(AddToCalendarAction.NOTIFICATIONS)
            }
            teamItem.setOnClickListener {
                viewModel.navigator.post(NoTeamAction.INSTANCE)
            }
            deleteAccountItem.setOnClickListener {
                // Posts a string resource id and a true flag rather than a screen; the receiving
                // side resolves the pair.
                viewModel.navigator.post(NavigationRequest(R.string.user_settings_delete_account_article_id, true))
            }
            softwareLicensesItem.setOnClickListener {
                viewModel.navigator.post(AddToCalendarAction.LICENCES)
            }
        }
    }

}
