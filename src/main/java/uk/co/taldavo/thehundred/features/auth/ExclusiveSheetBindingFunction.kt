/*
 * Wraps ExclusiveContentBottomSheetLayoutBinding.bind as a function, so the bottom sheet's
 * viewBinding delegate can bind its container layout.
 */
package uk.co.taldavo.thehundred.features.auth

import android.view.View
import uk.co.taldavo.thehundred.databinding.ExclusiveContentBottomSheetLayoutBinding

object ExclusiveSheetBindingFunction : (View) -> ExclusiveContentBottomSheetLayoutBinding {
    override operator fun invoke(p1: View): ExclusiveContentBottomSheetLayoutBinding =
        ExclusiveContentBottomSheetLayoutBinding.bind(p1)
}
