/*
 * Exposes the generated binding's bind as a function value that turns an inflated view into its
 * binding.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentMatchExpandedBottomSheetBinding

object MatchExpandedBottomSheetBinder {
    val BINDER: (View) -> FragmentMatchExpandedBottomSheetBinding = FragmentMatchExpandedBottomSheetBinding::bind
}
