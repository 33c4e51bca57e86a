/*
 * Binds an already inflated view to the expanded bottom sheet binding, and can be passed wherever
 * a function from View to that binding is expected.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentMatchExpandedBottomSheetBinding

object MatchExpandedBottomSheetBinder : (View) -> FragmentMatchExpandedBottomSheetBinding {
    override fun invoke(view: View): FragmentMatchExpandedBottomSheetBinding {
        return FragmentMatchExpandedBottomSheetBinding.bind(view)
    }
}
