/*
 * Binds an already inflated empty-fixtures banner by casting its root to FrameLayout and fetching
 * the title child.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the banner a fixture list shows when it has no fixtures: one title text under a
 * FrameLayout root.
 */
class ItemFixtureEmptyBinding(
    @JvmField val root: FrameLayout,
    @JvmField val titleTextView: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): ItemFixtureEmptyBinding {
            // Held in a local so the lookup and the error message name the same id.
            val id = R.id.titleTextView
            val titleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Reached only when the title exists; a root of another type throws ClassCastException
            // here.
            return ItemFixtureEmptyBinding(view as FrameLayout, titleTextView)
        }
    }
}
