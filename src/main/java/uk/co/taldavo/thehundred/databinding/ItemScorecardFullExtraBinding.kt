/*
 * Binds an extras or total row of the full scorecard: inflate creates the row detached and passes
 * it to bind, which looks up the title, the sub and end texts and the divider below the root. Any
 * absent id stops binding with a NullPointerException naming that resource, so callers never get a
 * half-filled binding.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for an extras or total row of the full scorecard.
 */
class ItemScorecardFullExtraBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val title: TextView,
    @JvmField val subText: TextView,
    @JvmField val endText: TextView,
    @JvmField val divider: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemScorecardFullExtraBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemScorecardFullExtraBinding {
            // Inflating with attach set to false returns the row rather than its parent;
            // attaching, when asked for and a parent exists, is done afterwards with addView.
            val view = inflater.inflate(R.layout.item_scorecard_full_extra, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemScorecardFullExtraBinding {
            // Lookups run in constructor order, and only the first missing view is reported.
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw missingView(view, R.id.title)
            val subText = ViewBindings.findChildViewById<TextView>(view, R.id.subText)
                ?: throw missingView(view, R.id.subText)
            val endText = ViewBindings.findChildViewById<TextView>(view, R.id.endText)
                ?: throw missingView(view, R.id.endText)
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                ?: throw missingView(view, R.id.divider)
            // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
            // ClassCastException is thrown.
            return ItemScorecardFullExtraBinding(view as ConstraintLayout, title, subText, endText, divider)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
