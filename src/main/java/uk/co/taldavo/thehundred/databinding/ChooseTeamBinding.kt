/*
 * Wraps the choose-team layout, whose root must be a ConstraintLayout, and exposes its confirm
 * button and fragment container to callers. The static bind checks four child IDs in a fixed
 * order. It either builds the binding or throws an exception naming the first ID it could not
 * find.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

class ChooseTeamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val confirmButton: TextView,
    @JvmField val fragmentContainer: FragmentContainerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): ChooseTeamBinding {
            // id always holds the ID being checked, so when a lookup fails the exception below
            // names that ID. chooseTeamSubTitle and selectedTitle must exist, but the binding does
            // not keep them.
            var id = R.id.chooseTeamSubTitle
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.confirmButton
                val confirmButton = ViewBindings.findChildViewById<TextView>(view, id)
                if (confirmButton != null) {
                    id = R.id.fragmentContainer
                    val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                    if (fragmentContainer != null) {
                        id = R.id.selectedTitle
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            // The root is cast, not checked, so a root that is not a
                            // ConstraintLayout throws ClassCastException here instead of the
                            // NullPointerException below.
                            return ChooseTeamBinding(
                                root = view as ConstraintLayout,
                                confirmButton = confirmButton,
                                fragmentContainer = fragmentContainer
                            )
                        }
                    }
                }
            }
            // Reached when any lookup returns null. For example, if only fragmentContainer is
            // absent, id is R.id.fragmentContainer and getResourceName gives its full
            // "package:id/entry" name for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
