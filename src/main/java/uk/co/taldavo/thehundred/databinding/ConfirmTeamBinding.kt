/*
 * Wraps a layout with a confirm button and a fragment container under a ConstraintLayout root.
 * bind looks up the two children in order and either returns the binding or throws naming the
 * missing one.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

class ConfirmTeamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val confirmButton: TextView,
    @JvmField val fragmentContainer: FragmentContainerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): ConfirmTeamBinding {
            // confirmButton is checked first, so if both children are missing the error names
            // confirmButton, not fragmentContainer.
            var id = R.id.confirmButton
            val confirmButton = ViewBindings.findChildViewById<TextView>(view, id)
            if (confirmButton != null) {
                id = R.id.fragmentContainer
                val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                if (fragmentContainer != null) {
                    // The root is cast without a check, so a root that is not a ConstraintLayout
                    // throws ClassCastException here.
                    return ConfirmTeamBinding(
                        root = view as ConstraintLayout,
                        confirmButton = confirmButton,
                        fragmentContainer = fragmentContainer
                    )
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
