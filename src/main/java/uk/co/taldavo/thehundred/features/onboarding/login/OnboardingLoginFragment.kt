/*
 * Shows the onboarding login screen. Button clicks go to a shared click listener, the toolbar skip
 * action posts a cancel confirmation through the view model's navigator, and the view model's
 * state LiveData becomes snackbar errors. The view model is created lazily through
 * viewModelDelegate, on the first touch by one of these callbacks or by the state observer.
 * onCreateView must store the binding before onViewCreated reads it through the delegate.
 */
package uk.co.taldavo.thehundred.features.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import com.google.android.material.snackbar.Snackbar
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingLoginBinding
import uk.co.taldavo.thehundred.common.ConfirmationEvent
import uk.co.taldavo.thehundred.common.ItemChangeListener
import uk.co.taldavo.thehundred.common.ResumeEvent
import uk.co.taldavo.thehundred.features.onboarding.FragmentProvider

class OnboardingLoginFragment : HiltInjectableFragment() {
    private val viewBindingDelegate =
        androidx.compose.ui.text.input.j.B0(this, OnboardingLoginBindingFunction.BINDING_FUNCTION)
    private var viewBinding: FragmentOnboardingLoginBinding by viewBindingDelegate
    @JvmField
    internal val viewModelDelegate: Lazy<OnboardingLoginViewModel>

    /**
     * Runs once per fragment instance, setting up the lazy view model and passing the screen's
     * TrackingEvent data with name "Login" and section "onboarding".
     */
    init {
        // One owner lazy shared by the store, extras and factory producers
        viewModelDelegate = viewModels<OnboardingLoginViewModel>(ownerProducer = FragmentProvider(this, 1))
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("Login", null, "onboarding"))
    }

    /**
     * The lambda resolves the view model only when skip is pressed, not when the toolbar config is
     * built.
     */
    override fun createScreenState(): ToolbarConfig = OnboardingSkipBinder { viewModelDelegate.value.navigator.post(ConfirmationEvent.cancel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent and attachToRoot false means the container's layout params
        // are not applied to the root view.
        val binding = FragmentOnboardingLoginBinding.bind(inflater.inflate(R.layout.fragment_onboarding_login, null, false))
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.loginButton.setOnClickListener(ClickActionListener(this, 15))

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // LiveData redelivers its last value to a new observer, so a stored error state shows its
        // snackbar again when the view is recreated.
        viewModelDelegate.value.state.observe(viewLifecycleOwner) {
            // A failed sign-in is reported; a browserless device gets its own message.
            val message = when (it) {
                is ItemChangeListener -> R.string.okta_login_error_browser
                is ResumeEvent -> R.string.okta_login_error
                else -> null
            }
            if (message != null) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object
}
