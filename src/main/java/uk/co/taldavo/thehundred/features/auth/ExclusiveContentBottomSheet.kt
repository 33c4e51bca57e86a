/*
 * Bottom sheet dialog that hosts an AuthFragment in its fragment container and opens fully
 * expanded through BottomSheetShowListener. On first creation it adds the login fragment. It wires
 * that fragment's dismiss hook to close the sheet, and, when onProceed is set, it replaces the
 * fragment's login action. After a restore the fragment manager brings the child back, so only the
 * dismiss hook is set again.
 */
package uk.co.taldavo.thehundred.features.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belralin.icutils.utils.ui.viewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ExclusiveContentBottomSheetLayoutBinding

class ExclusiveContentBottomSheet : BottomSheetDialogFragment() {

    private var binding: ExclusiveContentBottomSheetLayoutBinding by viewBinding(ExclusiveSheetBindingFunction)

    var onDismissListener: (() -> Unit)? = null

    /**
     * What the login button runs: the sign-in, then the gated content's event (the navigation
     * handler sets it before showing the sheet); unset, the button only signs in.
     */
    var onProceed: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with this fragment, the current context and the sheet's theme. The
        // show listener then expands it on every show.
        return AuthBottomSheetDialog(this, requireContext(), theme)
            .apply { setOnShowListener(BottomSheetShowListener()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ExclusiveContentBottomSheetLayoutBinding.bind(inflater.inflate(R.layout.exclusive_content_bottom_sheet_layout, null, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null saved state means first creation. A restored sheet already holds the child, so
        // adding it again would stack a second login screen.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {

                // Inside this apply, the bare names belong to the new AuthFragment, so the sheet
                // is reached through its qualified this.
                add(binding.fragmentContainer.id, AuthFragment.newInstance().apply {
                    onDismissListener = { this@ExclusiveContentBottomSheet.dismiss() }
                    // Only a set onProceed replaces the fragment's default action, with proceed
                    // followed by the dismiss hook set just above. It is captured at this point,
                    // so a value set after the view is created has no effect on this fragment.
                    this@ExclusiveContentBottomSheet.onProceed?.let { proceed ->
                        onClickAction = {
                            proceed()
                            onDismissListener?.invoke()
                        }
                    }
                })
            }.commit()
        } else {
            // The restored login screen keeps its own sign-in action; closing it closes the sheet.
            (childFragmentManager.findFragmentById(binding.fragmentContainer.id) as? AuthFragment)?.onDismissListener = {
                this@ExclusiveContentBottomSheet.dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = ExclusiveContentBottomSheet()
    }
}
