/*
 * Function object that binds an already inflated view to
 * FragmentSettingsPreferencesContainerBinding; SettingsChooseTeamFragment hands it to its
 * viewBinding delegate.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.view.View

import uk.co.taldavo.thehundred.databinding.FragmentSettingsPreferencesContainerBinding

object PreferencesContainerBindingFunction: (View) -> FragmentSettingsPreferencesContainerBinding{

    override fun invoke(view: View): FragmentSettingsPreferencesContainerBinding {
        return FragmentSettingsPreferencesContainerBinding.bind(view)
    }
}
