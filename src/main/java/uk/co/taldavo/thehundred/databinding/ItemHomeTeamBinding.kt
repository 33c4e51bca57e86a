/*
 * Binds the favourite team card: a ConstraintLayout root with background, crest, star, label and a
 * TeamHeaderTextView title. inflate inflates the layout detached, adds it to parent only when
 * asked, then calls bind. bind casts the root and fetches the five children through required,
 * failing with a NullPointerException naming the first id it cannot find.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamHeaderTextView

/**
 * Binding of item_home_team: the favourite team's card (background, crest, star, "favourite"
 * label and the team's name).
 */
class ItemHomeTeamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val homeTeamBackground: ImageView,
    @JvmField val homeTeamLogo: ImageView,
    @JvmField val homeTeamStar: ImageView,
    @JvmField val favouriteTextView: TextView,
    @JvmField val homeTeamTitle: TeamHeaderTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHomeTeamBinding {
            // attachToRoot stays false so the method returns the card itself; a null parent with
            // attachToParent true simply leaves it unattached.
            val view = inflater.inflate(R.layout.item_home_team, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemHomeTeamBinding = ItemHomeTeamBinding(
            view as ConstraintLayout,
            view.required(R.id.homeTeamBackground),
            view.required(R.id.homeTeamLogo),
            view.required(R.id.homeTeamStar),
            view.required(R.id.favouriteTextView),
            view.required(R.id.homeTeamTitle),
        )
    }
}
