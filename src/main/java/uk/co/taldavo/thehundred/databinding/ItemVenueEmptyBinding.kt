/*
 * Wraps the venue list's empty row, which has no children to look up, so bind only casts the root
 * to FrameLayout. inflate creates the row detached and adds it to parent only when attachToParent
 * is true and parent is non-null.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/** Binding for the venue list's empty row (no venue matches the search). */
class ItemVenueEmptyBinding(@JvmField val root: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVenueEmptyBinding {
            val view = inflater.inflate(R.layout.item_venue_empty, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemVenueEmptyBinding = ItemVenueEmptyBinding(view as FrameLayout)
    }
}
