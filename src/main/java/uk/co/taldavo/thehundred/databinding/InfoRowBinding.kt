/*
 * Holds typed references to the views of an info row whose root is a ConstraintLayout, and builds
 * them from an already inflated view through bind. bind looks each required child up by ID and
 * throws a NullPointerException carrying the missing ID's resource name. A layout that lacks a
 * view therefore fails at bind time, before any caller touches the row.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

class InfoRowBinding(
        val rootView: ConstraintLayout,
        val description: TextView,
        val iconButton: ImageView,
        val title: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {

        fun bind(rootView: View): InfoRowBinding {
            val description: TextView? = rootView.findViewById(R.id.description)
            if (description == null) {
                throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.description)}"
                )
            }

            // The divider is looked up only to prove it exists; the result is discarded and no
            // field keeps it.
            rootView.findViewById<View?>(R.id.divider) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.divider)}"
            )

            val iconButton: ImageView? = rootView.findViewById(R.id.iconButton)
            if (iconButton == null) {
                throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.iconButton)}"
                )
            } else {
                val title: TextView? = rootView.findViewById(R.id.title)
                if (title == null) {
                    throw NullPointerException(
                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.title)}"
                    )
                } else {
                    // The cast throws ClassCastException if the given root is not a
                    // ConstraintLayout, even when every child was found.
                    return InfoRowBinding(rootView as ConstraintLayout, description, iconButton, title)
                }
            }
        }
    }
}
