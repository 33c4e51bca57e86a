/*
 * Adapts ExclusiveContentFragmentBinding.bind to a plain function, so AuthFragment's viewBinding
 * delegate can bind the login layout's root.
 */
package uk.co.taldavo.thehundred.features.auth

import android.view.View
import uk.co.taldavo.thehundred.databinding.ExclusiveContentFragmentBinding

object ExclusiveContentBindingFunction : (View) -> ExclusiveContentFragmentBinding {
    override operator fun invoke(p1: View): ExclusiveContentFragmentBinding = ExclusiveContentFragmentBinding.bind(p1)
}
