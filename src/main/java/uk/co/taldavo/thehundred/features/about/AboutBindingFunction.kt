/*
 * Turns FragmentAboutBinding.bind into a function object, so the viewBinding delegate can bind the
 * about screen's view.
 */
package uk.co.taldavo.thehundred.features.about

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentAboutBinding

object AboutBindingFunction : (View) -> FragmentAboutBinding {

    override operator fun invoke(p1: View): FragmentAboutBinding = FragmentAboutBinding.bind(p1)
}
