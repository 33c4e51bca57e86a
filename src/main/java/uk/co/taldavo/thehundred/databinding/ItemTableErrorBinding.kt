/*
 * Binds the league table's load-failure row, a FrameLayout holding one error text: inflate creates
 * it detached, then bind finds the text and wraps both. The three-argument inflate has no default
 * for attachToParent, so callers must pass it.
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
 * Binding for the row shown when the league table fails to load.
 */
class ItemTableErrorBinding(
    @JvmField val root: FrameLayout,
    @JvmField val error: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableErrorBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableErrorBinding {
            // Inflating with attach false returns the row itself; it is added afterwards only if
            // attachToParent is true and parent is non-null, otherwise it stays detached.
            val view = inflater.inflate(R.layout.item_table_error, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableErrorBinding {
            val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
                ?: throw missingView(view, R.id.error)
            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return ItemTableErrorBinding(view as FrameLayout, error)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
