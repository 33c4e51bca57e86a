/*
 * Binds one team's league-table row: inflate creates the row detached and passes it to bind, which
 * finds the colour bar and the nine text columns below the root, then builds the binding in the
 * same order. Any absent id ends binding with a NullPointerException naming that resource, so a
 * binding never holds a missing column. The three-argument inflate has no default, so callers pass
 * attachToParent every time.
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
 * Binding for one team's row of the league table.
 */
class ItemTableTeamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val teamBar: View,
    @JvmField val teamPosition: TextView,
    @JvmField val teamName: TextView,
    @JvmField val gamesPlayed: TextView,
    @JvmField val gamesWon: TextView,
    @JvmField val gamesLost: TextView,
    @JvmField val gamesDraw: TextView,
    @JvmField val noResult: TextView,
    @JvmField val netRunRate: TextView,
    @JvmField val teamPoints: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableTeamBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableTeamBinding {
            // Attach false returns the row itself for bind; the parent, if given, still lends
            // layout parameters, and addView below attaches the row only when attachToParent is
            // true and parent is non-null.
            val view = inflater.inflate(R.layout.item_table_team, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableTeamBinding {
            // teamBar is bound as a plain View; the text columns follow in constructor order, so
            // the first missing one is the one reported.
            val teamBar = ViewBindings.findChildViewById<View>(view, R.id.teamBar)
                ?: throw missingView(view, R.id.teamBar)
            val teamPosition = ViewBindings.findChildViewById<TextView>(view, R.id.teamPosition)
                ?: throw missingView(view, R.id.teamPosition)
            val teamName = ViewBindings.findChildViewById<TextView>(view, R.id.teamName)
                ?: throw missingView(view, R.id.teamName)
            val gamesPlayed = ViewBindings.findChildViewById<TextView>(view, R.id.gamesPlayed)
                ?: throw missingView(view, R.id.gamesPlayed)
            val gamesWon = ViewBindings.findChildViewById<TextView>(view, R.id.gamesWon)
                ?: throw missingView(view, R.id.gamesWon)
            val gamesLost = ViewBindings.findChildViewById<TextView>(view, R.id.gamesLost)
                ?: throw missingView(view, R.id.gamesLost)
            val gamesDraw = ViewBindings.findChildViewById<TextView>(view, R.id.gamesDraw)
                ?: throw missingView(view, R.id.gamesDraw)
            val noResult = ViewBindings.findChildViewById<TextView>(view, R.id.noResult)
                ?: throw missingView(view, R.id.noResult)
            val netRunRate = ViewBindings.findChildViewById<TextView>(view, R.id.netRunRate)
                ?: throw missingView(view, R.id.netRunRate)
            val teamPoints = ViewBindings.findChildViewById<TextView>(view, R.id.teamPoints)
                ?: throw missingView(view, R.id.teamPoints)
            // Arguments must stay in constructor order, since nine TextViews share a type and a
            // swap would still compile. Throws ClassCastException if the root is not a
            // ConstraintLayout.
            return ItemTableTeamBinding(view as ConstraintLayout, teamBar, teamPosition, teamName, gamesPlayed, gamesWon, gamesLost, gamesDraw, noResult, netRunRate, teamPoints)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
