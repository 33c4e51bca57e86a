/*
 * Binds the league table's last-updated line, a FrameLayout with one title text: inflate creates
 * the row detached, and bind finds the text under the root, throwing a NullPointerException with
 * the resource name when it is absent.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the league table's "last updated" line.
 */
class ItemTableLastUpdatedBinding(
    @JvmField val root: FrameLayout,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableLastUpdatedBinding = inflate(inflater, null, false)

        /**
         * No default for attachToParent here, so callers must pass it; the one-argument overload
         * passes null and false.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableLastUpdatedBinding {
            // Attach false keeps the returned view as the row itself for bind's cast.
            val view = inflater.inflate(R.layout.item_table_last_updated, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableLastUpdatedBinding {
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw missingView(view, R.id.title)
            // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
            return ItemTableLastUpdatedBinding(view as FrameLayout, title)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
