/*
 * Runs the onboarding step that asks the user to allow notifications and then leaves onboarding.
 * The button calls askNotification. If notifications are already enabled, it goes straight to
 * goToInterests. On API 33 and later, it requests POST_NOTIFICATIONS, and the launcher callback
 * calls goToInterests whatever the user answers. On older versions, it launches the app and opens
 * the app's notification settings on top. The toolbar's skip action also calls goToInterests,
 * which launches the app and finishes the hosting activity.
 */
package uk.co.taldavo.thehundred.features.onboarding.notifications

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.text.input.j
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.platform.d
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingNotificationsBinding

@AndroidEntryPoint
class NotificationsFragment : HiltNotificationsFragment() {

    private var viewBinding: FragmentOnboardingNotificationsBinding
            by j.B0(this, FragmentOnboardingNotificationsBinding::bind)

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Registered as a field initializer because the result API needs registration before the
     * fragment is created; the granted flag is ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        goToInterests()
    }

    init {
        d.P0(this, TrackingEvent.Screen.Data("Notifications", null, "onboarding"))
    }

    override fun createScreenState(): ToolbarConfig = OnboardingSkipBinder {
        goToInterests()
    }

    /**
     * The view is inflated without a parent, and the binding is kept in viewBinding for
     * onViewCreated to wire the button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val binding = FragmentOnboardingNotificationsBinding.bind(
            inflater.inflate(R.layout.fragment_onboarding_notifications, null, false)
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            notificationButton.setOnClickListener {
                askNotification()
            }
        }
    }

    private fun goToInterests() {
        // The app is launched before this activity finishes, so the task does not empty in
        // between.
        requireContext().launchApp()
        requireActivity().finish()
    }

    private fun askNotification() {
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(requireContext())
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                val intent: Intent = Intent().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26, the public action and EXTRA_APP_PACKAGE address this app's
                        // notification page.
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    } else {
                        // Below API 26, the same page is reached by the raw action string with the
                        // app_package and app_uid extras.
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", requireContext().packageName)
                        putExtra("app_uid", requireContext().applicationInfo.uid)
                    }
                }

                // On this path the app is launched first so settings opens on top of it; the
                // onboarding activity finishes on the app's launch.
                requireContext().launchApp()
                startActivity(intent)
            }
        } else {
            // Nothing to ask, so the step ends at once.
            goToInterests()
        }
    }

    companion object
}
