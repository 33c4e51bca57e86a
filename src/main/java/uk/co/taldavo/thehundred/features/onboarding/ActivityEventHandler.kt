/*
 * Reacts to events observed by OnboardingActivity. The eventType passed at construction picks the
 * branch: 0 handles navigation events, and any other value handles toolbar configs. Navigation
 * events swap the fragment in the onboarding container, pop the back stack, run a sign-in flow, or
 * end onboarding by starting MainActivity with the deep and web links copied from the incoming
 * intent. Toolbar events bind the config to the activity's views. Each event is cast without a
 * check, so an event that does not match the eventType throws ClassCastException.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.cysanix.network2.android.NetworkExceptionHandler
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.ConfirmationEvent
import uk.co.taldavo.thehundred.common.DialogEvent
import uk.co.taldavo.thehundred.common.ErrorStep
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.LogoutEvent
import uk.co.taldavo.thehundred.common.NotificationsStep
import uk.co.taldavo.thehundred.common.LoginStep
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginFragment
import uk.co.taldavo.thehundred.features.onboarding.notifications.OnboardingNotificationsFragment
import com.cysanix.notification.core.models.DeepLink

class ActivityEventHandler(private val activity: OnboardingActivity, private val eventType: Int): (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (eventType) {
            0 -> {
                val dialogEvent = event as DialogEvent
                when (dialogEvent) {
                    // Goes back one onboarding screen; if the back stack is empty, popBackStack
                    // does nothing.
                    ConfirmationEvent.confirm -> activity.supportFragmentManager.popBackStack()
                    is LogoutEvent -> {
                        // This is not added to the back stack, so the team screen is the root, and
                        // back from it leaves the activity instead of showing an empty container.
                        OnboardingActivity.showFragment(activity, ChooseTeamFragment.newInstance(), addToBackStack = false)
                    }
                    is NotificationsStep -> {
                        OnboardingActivity.showFragment(activity, OnboardingNotificationsFragment())
                    }
                    is LoginStep -> {
                        OnboardingActivity.showFragment(activity, OnboardingLoginFragment())
                    }
                    is ErrorStep -> {
                        // The launched work runs on the IO dispatcher with NetworkExceptionHandler
                        // added to its context, so an exception thrown inside it goes to that
                        // handler.
                        AppInitializer.launchWithCallback(
                            activity,
                            {
                                // Signed in: the Okta token is exchanged for the app's session,
                                // then the step's own follow-up, then onboarding is done.
                                activity.viewModel.viewModelScope.launch(activity.viewModel.dispatchers.io + NetworkExceptionHandler) {
                                    TicketingResetAction(activity.viewModel) {
                                        dialogEvent.json.invoke()
                                        // This runs after the step's own follow-up and posts
                                        // cancel, which the cancel branch below handles by
                                        // finishing onboarding.
                                        activity.viewModel.navigator.post(ConfirmationEvent.cancel)
                                    }.run()
                                }
                            }
                        )
                    }
                    ConfirmationEvent.cancel -> {
                        // Both links are read from the intent before finish() and passed on, so
                        // MainActivity receives what launched onboarding; either may be null and
                        // is forwarded as null.
                        val deepLink = activity.intent?.getParcelableExtra<DeepLink>("DEEP_LINK_KEY")
                        val webLink = activity.intent?.getStringExtra("WEB_LINK_KEY")

                        activity.viewModel.prefs.setOnboardingDone(true)
                        Intent(activity, MainActivity::class.java).let {
                            it.putExtra("DEEP_LINK_KEY", deepLink)
                            it.putExtra("WEB_LINK_KEY", webLink)
                            activity.startActivity(it)
                        }

                        // Finishing removes onboarding from the task, so back from MainActivity
                        // does not return here.
                        activity.finish()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val config = event as ToolbarConfig
                config.bindVideoToolbar(activity.viewBinding, activity.supportActionBar)
                // The up arrow shows only while a fragment can be popped; the root team screen was
                // added without the back stack, so it shows none.
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(activity.supportFragmentManager.backStackEntryCount > 0)
                activity.supportActionBar?.setDisplayShowHomeEnabled(activity.supportFragmentManager.backStackEntryCount > 0)
            }
        }
    }
}
