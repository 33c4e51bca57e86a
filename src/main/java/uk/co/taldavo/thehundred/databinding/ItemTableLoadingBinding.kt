/*
 * Binds the league table's loading row, a FrameLayout holding one progress bar: inflate builds the
 * row without attaching, and bind finds the bar beneath the root. An absent bar throws a
 * NullPointerException naming its id, so a returned binding always holds both views.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the league table's loading row.
 */
class ItemTableLoadingBinding(
    @JvmField val root: FrameLayout,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableLoadingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableLoadingBinding {
            // Attach false makes the inflater return this row rather than the parent; addView
            // below attaches it only when asked and a parent exists.
            val view = inflater.inflate(R.layout.item_table_loading, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableLoadingBinding {
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                ?: throw missingView(view, R.id.progressBar)
            // Throws ClassCastException when the root is not a FrameLayout.
            return ItemTableLoadingBinding(view as FrameLayout, progressBar)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
