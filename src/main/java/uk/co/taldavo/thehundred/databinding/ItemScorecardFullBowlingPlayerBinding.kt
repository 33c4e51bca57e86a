/*
 * Binds one bowler's row of the full scorecard: inflate builds the row from its layout and hands
 * it to bind, which finds each column's text and the divider beneath the root and returns them
 * with it. A lookup that finds nothing throws at once, so a returned binding never holds a missing
 * view.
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
 * Binding for one bowler's row of the full scorecard.
 */
class ItemScorecardFullBowlingPlayerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val name: TextView,
    @JvmField val balls: TextView,
    @JvmField val dots: TextView,
    @JvmField val wickets: TextView,
    @JvmField val runs: TextView,
    @JvmField val econ: TextView,
    @JvmField val divider: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemScorecardFullBowlingPlayerBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemScorecardFullBowlingPlayerBinding {
            // Passing false keeps the returned view as the row itself, so bind can search and cast
            // it; the parent, if any, only lends layout parameters, and the row is added to it by
            // hand afterwards.
            val view = inflater.inflate(R.layout.item_scorecard_full_bowling_player, parent, false)
            if (attachToParent) {
                // With a null parent nothing is added, even when attachToParent is true.
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemScorecardFullBowlingPlayerBinding {
            // findChildViewById searches below the row and never matches the row itself; lookups
            // run in field order, so the first absent id is the one reported.
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw missingView(view, R.id.name)
            val balls = ViewBindings.findChildViewById<TextView>(view, R.id.balls)
                ?: throw missingView(view, R.id.balls)
            val dots = ViewBindings.findChildViewById<TextView>(view, R.id.dots)
                ?: throw missingView(view, R.id.dots)
            val wickets = ViewBindings.findChildViewById<TextView>(view, R.id.wickets)
                ?: throw missingView(view, R.id.wickets)
            val runs = ViewBindings.findChildViewById<TextView>(view, R.id.runs)
                ?: throw missingView(view, R.id.runs)
            val econ = ViewBindings.findChildViewById<TextView>(view, R.id.econ)
                ?: throw missingView(view, R.id.econ)
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                ?: throw missingView(view, R.id.divider)
            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return ItemScorecardFullBowlingPlayerBinding(view as ConstraintLayout, name, balls, dots, wickets, runs, econ, divider)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
