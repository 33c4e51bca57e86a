/*
 * Binds one knockout match row below the league table: inflate builds it detached, then bind finds
 * the side bar, the game title, the teams text and two crest images beneath the root and wraps
 * them. leftBar is bound as a plain View, so only View methods apply to it without a cast. A
 * missing id among the five throws a NullPointerException that names it.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for one knockout match under the league table.
 */
class ItemTableKnockoutMatchBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val leftBar: View,
    @JvmField val gameTitle: TextView,
    @JvmField val teams: TextView,
    @JvmField val highTeamCrest: ImageView,
    @JvmField val lowTeamCrest: ImageView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableKnockoutMatchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableKnockoutMatchBinding {
            // Attach is false in the inflater call so this returns the row for bind; the parent,
            // when given, only supplies layout parameters.
            val view = inflater.inflate(R.layout.item_table_knockout_match, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableKnockoutMatchBinding {
            // Lookups run in constructor order and stop at the first absent id; findChildViewById
            // does not match the root itself.
            val leftBar = ViewBindings.findChildViewById<View>(view, R.id.leftBar)
                ?: throw missingView(view, R.id.leftBar)
            val gameTitle = ViewBindings.findChildViewById<TextView>(view, R.id.gameTitle)
                ?: throw missingView(view, R.id.gameTitle)
            val teams = ViewBindings.findChildViewById<TextView>(view, R.id.teams)
                ?: throw missingView(view, R.id.teams)
            val highTeamCrest = ViewBindings.findChildViewById<ImageView>(view, R.id.highTeamCrest)
                ?: throw missingView(view, R.id.highTeamCrest)
            val lowTeamCrest = ViewBindings.findChildViewById<ImageView>(view, R.id.lowTeamCrest)
                ?: throw missingView(view, R.id.lowTeamCrest)
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return ItemTableKnockoutMatchBinding(view as ConstraintLayout, leftBar, gameTitle, teams, highTeamCrest, lowTeamCrest)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
