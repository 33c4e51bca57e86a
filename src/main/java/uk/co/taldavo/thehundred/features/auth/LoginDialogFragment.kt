/*
 * Shows the login screen inside a bottom sheet. On first creation the sheet adds a new
 * AuthFragment whose click action runs onProceed and then dismisses the sheet. After a restore,
 * the existing AuthFragment is found by container id and only its dismiss listener is set.
 * onProceed is read only when the button is pressed, and if it is null the press just closes the
 * sheet.
 */
package uk.co.taldavo.thehundred.features.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ExclusiveContentBottomSheetLayoutBinding

/**
 * The login sheet for an action that needs a signed-in user: the app's login screen
 * ([AuthFragment]) in a sheet whose login button runs [onProceed] (the sign-in, then the action)
 * and closes the sheet.
 */
class LoginDialogFragment : BottomSheetDialogFragment() {

    /** What the login button runs; the navigation handler sets it before showing the sheet. */
    var onProceed: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
            .apply { setOnShowListener(BottomSheetShowListener()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExclusiveContentBottomSheetLayoutBinding.bind(
            inflater.inflate(R.layout.exclusive_content_bottom_sheet_layout, null, false)
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExclusiveContentBottomSheetLayoutBinding.bind(view)
        // The check keeps a second AuthFragment from being added on top of the one the child
        // fragment manager restores.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, AuthFragment.newInstance().apply {
                    onClickAction = {
                        onProceed?.invoke()
                        this@LoginDialogFragment.dismiss()
                    }
                })
                .commit()
        } else {
            // The restored login screen keeps its own sign-in action; closing it closes the sheet.
            (childFragmentManager.findFragmentById(binding.fragmentContainer.id) as? AuthFragment)?.onDismissListener = {
                this@LoginDialogFragment.dismiss()
            }
        }
    }
}

