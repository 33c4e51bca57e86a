/*
 * Binds the title row shown above the knockout matches: inflate builds the FrameLayout row and
 * hands it to bind, which looks up its one title text beneath the root. A missing title stops
 * binding with a NullPointerException carrying the resource name.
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
 * Binding for the title above the knockout matches.
 */
class ItemTableFinalsTitleBinding(
    @JvmField val root: FrameLayout,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableFinalsTitleBinding = inflate(inflater, null, false)

        /**
         * Callers must state attachToParent here; the single-argument inflate supplies null and
         * false.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableFinalsTitleBinding {
            // False keeps the returned view as the row, which bind needs for its cast.
            val view = inflater.inflate(R.layout.item_table_finals_title, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableFinalsTitleBinding {
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw missingView(view, R.id.title)
            return ItemTableFinalsTitleBinding(view as FrameLayout, title)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
