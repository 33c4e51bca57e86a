/*
 * Wraps one full scorecard batting row: name, not-out mark, dismissal text and the runs, balls,
 * fours, sixes and sr columns, all TextViews under a ConstraintLayout root. inflate creates the
 * row detached with the parent's layout params, adds it only on request, then hands it to bind.
 * bind finds each column in turn and throws at the first one missing, so a returned binding always
 * has all eight.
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
 * Binding for one batter's row of the full scorecard.
 */
class ItemScorecardFullBattingPlayerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val name: TextView,
    @JvmField val notOut: TextView,
    @JvmField val dismissal: TextView,
    @JvmField val runs: TextView,
    @JvmField val balls: TextView,
    @JvmField val fours: TextView,
    @JvmField val sixes: TextView,
    @JvmField val sr: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemScorecardFullBattingPlayerBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemScorecardFullBattingPlayerBinding {
            // Because attachToRoot is false, the inflater returns the row rather than the parent,
            // and bind needs the row to search its own children.
            val view = inflater.inflate(R.layout.item_scorecard_full_batting_player, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemScorecardFullBattingPlayerBinding {
            // Lookups run in field order, so if several ids are absent the error names only the
            // first, starting with name.
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw missingView(view, R.id.name)
            val notOut = ViewBindings.findChildViewById<TextView>(view, R.id.notOut)
                ?: throw missingView(view, R.id.notOut)
            val dismissal = ViewBindings.findChildViewById<TextView>(view, R.id.dismissal)
                ?: throw missingView(view, R.id.dismissal)
            val runs = ViewBindings.findChildViewById<TextView>(view, R.id.runs)
                ?: throw missingView(view, R.id.runs)
            val balls = ViewBindings.findChildViewById<TextView>(view, R.id.balls)
                ?: throw missingView(view, R.id.balls)
            val fours = ViewBindings.findChildViewById<TextView>(view, R.id.fours)
                ?: throw missingView(view, R.id.fours)
            val sixes = ViewBindings.findChildViewById<TextView>(view, R.id.sixes)
                ?: throw missingView(view, R.id.sixes)
            val sr = ViewBindings.findChildViewById<TextView>(view, R.id.sr)
                ?: throw missingView(view, R.id.sr)
            // The root cast requires a ConstraintLayout. Arguments must stay in constructor order,
            // because all eight share the TextView type and a swap would compile but fill the
            // wrong field.
            return ItemScorecardFullBattingPlayerBinding(view as ConstraintLayout, name, notOut, dismissal, runs, balls, fours, sixes, sr)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
