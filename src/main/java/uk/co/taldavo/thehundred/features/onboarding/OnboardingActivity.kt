/*
 * Hosts the onboarding flow. It builds its view binding by hand, installs the toolbar as the
 * action bar, and observes the view model's navigation and toolbar events through two
 * ActivityEventHandler instances. Screens are swapped in one container by showFragment. The first
 * screen is requested by posting LogoutEvent only on a fresh start, because after recreation the
 * fragment manager restores the screen that was showing.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import uk.co.taldavo.thehundred.databinding.ActivityOnboardingBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.LogoutEvent
import uk.co.taldavo.thehundred.features.main.HiltInjectableActivity

class OnboardingActivity : HiltInjectableActivity(1) {

    lateinit var viewBinding: ActivityOnboardingBinding

    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Hundred_Alt)
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // id of the view reported when binding fails
        var missingId = R.id.onBoardingContainer
        // missingId is advanced before each next step, so the exception names the first view that
        // came back null. For example, if the container is found but the skip view is null, the
        // exception reports onboardingSkip.
        val container = kotlin.jvm.internal.j.Z(R.id.onBoardingContainer, view) as FragmentContainerView?
        if (container != null) {
            missingId = R.id.onboardingSkip
            val skipView = kotlin.jvm.internal.j.Z(R.id.onboardingSkip, view) as TextView?
            if (skipView != null) {
                missingId = R.id.toolbar
                val toolbar = kotlin.jvm.internal.j.Z(R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    viewBinding = ActivityOnboardingBinding(view as ConstraintLayout, container, skipView, toolbar)
                    setContentView(viewBinding.root)
                    AppInitializer.runExternalInitializations(this)

                    setSupportActionBar(viewBinding.toolbar as Toolbar)

                    // This only sets the up icon; whether it shows is decided on each toolbar
                    // event in ActivityEventHandler.
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_button)

                    // Type 0 gets navigation events and 1 gets toolbar configs; these match the
                    // numbers OnboardingStateForwarder is built with in the view model.
                    viewModel.navigationEvents.observe(this, EventObserver(ActivityEventHandler(this, 0)))
                    viewModel.uiStateEvents.observe(this, EventObserver(ActivityEventHandler(this, 1)))

                    if (savedInstanceState == null) {
                        viewModel.navigator.post(LogoutEvent.INSTANCE)
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // onBackPressed pops a fragment if the back stack has one and otherwise leaves the
                // activity; the item is then also passed to super.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val DEFAULT_STATE = 0

        fun showFragment(
            activity: OnboardingActivity,
            fragment: BaseFragment,
            addToBackStack: Boolean = true
        ) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Every screen shown this way uses the same tag, and replace removes whichever
            // onboarding fragment was in the container.
            transaction.replace(R.id.onBoardingContainer, fragment, "OnboardingFragment")
            if (addToBackStack) {
                // Back then reverses this transaction and restores the replaced fragment.
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }
}
