/*
 * Binds an existing view to FragmentUserSettingsBinding; UserSettingsFragment passes it to its
 * viewBinding delegate.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.view.View

import uk.co.taldavo.thehundred.databinding.FragmentUserSettingsBinding

object UserSettingsBindingFunction: (View) -> FragmentUserSettingsBinding{

    override fun invoke(view: View): FragmentUserSettingsBinding {
        return FragmentUserSettingsBinding.bind(view)
    }
}
