/*
 * Wraps the section header layout, exposing its title text and action image alongside the
 * ConstraintLayout root. inflate builds the view and hands it to bind, which finds both children
 * by id and fails with a NullPointerException naming the first one absent.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for a section title of the match screens, with its optional action button.
 */
class ItemMatchSectionHeaderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val titleTextView: TextView,
    @JvmField val actionButton: ImageView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMatchSectionHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMatchSectionHeaderBinding {
            // The parent supplies layout params, but attaching waits for the check below, so
            // attachToParent true with a null parent leaves the view unattached without error.
            val view = inflater.inflate(R.layout.item_match_section_header, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMatchSectionHeaderBinding {
            val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
                ?: throw missingView(view, R.id.titleTextView)
            val actionButton = ViewBindings.findChildViewById<ImageView>(view, R.id.actionButton)
                ?: throw missingView(view, R.id.actionButton)
            // The title is looked up before the action button, so if both are missing the error
            // names the title. The root cast needs a ConstraintLayout.
            return ItemMatchSectionHeaderBinding(view as ConstraintLayout, titleTextView, actionButton)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
