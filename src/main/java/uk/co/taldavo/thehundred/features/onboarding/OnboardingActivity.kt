package uk.co.taldavo.thehundred.features.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.LogoutEvent
import uk.co.taldavo.thehundred.features.main.HiltInjectableActivity

class OnboardingActivity : HiltInjectableActivity(1) {

    lateinit var viewBinding: VideoActivityBinding

    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Hundred_Alt)
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // id of the view reported when binding fails
        var missingId = R.id.onBoardingContainer
        val container = kotlin.jvm.internal.j.Z(R.id.onBoardingContainer, view) as FragmentContainerView?
        if (container != null) {
            missingId = R.id.onboardingSkip
            val skipView = kotlin.jvm.internal.j.Z(R.id.onboardingSkip, view) as TextView?
            if (skipView != null) {
                missingId = R.id.toolbar
                val toolbar = kotlin.jvm.internal.j.Z(R.id.toolbar, view) as Toolbar?
                if (toolbar != null) {
                    viewBinding = VideoActivityBinding(view as ConstraintLayout, container, skipView, toolbar, 1)
                    setContentView(viewBinding.root)
                    // Runs only after the content view is set, and only when all three views were
                    // found.
                    AppInitializer.runExternalInitializations(this)

                    setSupportActionBar(viewBinding.toolbar as Toolbar)

                    supportActionBar?.r(R.drawable.ic_back_button)

                    // Both observers are bound to this activity's lifecycle, so events are
                    // delivered only while it is active.
                    viewModel.navigationEvents.e(this, androidx.compose.ui.draw.f(ActivityEventHandler(this, 0)))
                    viewModel.uiStateEvents.e(this, androidx.compose.ui.draw.f(ActivityEventHandler(this, 1)))

                    // Posting only on a fresh start avoids replacing the restored fragment stack
                    // after rotation or process recreation.
                    if (savedInstanceState == null) {
                        viewModel.navigator.post(LogoutEvent)
                    }
                    return
                }
            }
        }
        // Reached only when a required view is missing; the resource name makes the failing id
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button behaves exactly like the system back button.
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
            val transaction = androidx.fragment.app.a(activity.supportFragmentManager)
            transaction.d(R.id.onBoardingContainer, fragment, "OnboardingFragment")
            // The back stack entry is what lets back navigation and the toolbar's up arrow return
            // to the previous step.
            if (addToBackStack) {
                if (!transaction.h) {
                    throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
                }
                transaction.g = true
                transaction.i = null
            }
            transaction.f()
        }
    }
}
