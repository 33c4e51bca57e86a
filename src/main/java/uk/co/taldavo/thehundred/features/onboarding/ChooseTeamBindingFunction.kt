/*
 * Exposes FragmentOnboardingChooseTeamBinding.bind as a function object that turns a choose-team
 * view into its binding.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingChooseTeamBinding

object ChooseTeamBindingFunction : (View) -> FragmentOnboardingChooseTeamBinding {
    override fun invoke(p0: View): FragmentOnboardingChooseTeamBinding {
        return FragmentOnboardingChooseTeamBinding.bind(p0)
    }
}
