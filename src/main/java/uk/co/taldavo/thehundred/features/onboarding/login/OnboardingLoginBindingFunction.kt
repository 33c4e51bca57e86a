/*
 * Wraps FragmentOnboardingLoginBinding.bind as a function object, with one shared instance in
 * BINDING_FUNCTION for the login fragment's binding delegate.
 */
package uk.co.taldavo.thehundred.features.onboarding.login

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingLoginBinding

class OnboardingLoginBindingFunction : (View) -> FragmentOnboardingLoginBinding {
    override fun invoke(view: View) = FragmentOnboardingLoginBinding.bind(view)

    companion object {
        @JvmField
        val BINDING_FUNCTION = OnboardingLoginBindingFunction()
    }
}
