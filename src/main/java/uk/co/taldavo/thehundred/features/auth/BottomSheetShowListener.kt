/*
 * When shown, the dialog's peek height is set to the full screen height and the sheet is expanded,
 * so it opens at full size rather than partly.
 */
package uk.co.taldavo.thehundred.features.auth

import android.content.DialogInterface
import android.content.res.Resources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if the dialog is not a BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.behavior
        bottomSheet.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
