/*
 * Binds the favourite team's fixtures row: a LinearLayout root with a card list and its page
 * indicator. inflate creates the row detached and attaches it only when attachToParent is true and
 * parent is not null. bind then casts the root and fetches both children through required.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.ViewPagerIndicator

/**
 * Binding of item_home_my_team_fixtures: the favourite team's match cards with their page dots.
 */
class ItemHomeMyTeamFixturesBinding(
    @JvmField val root: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val pagerIndicator: ViewPagerIndicator,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHomeMyTeamFixturesBinding {
            val view = inflater.inflate(R.layout.item_home_my_team_fixtures, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Both ids must be present; the first absent one throws before the binding exists.
         */
        @JvmStatic
        fun bind(view: View): ItemHomeMyTeamFixturesBinding = ItemHomeMyTeamFixturesBinding(
            view as LinearLayout,
            view.required(R.id.recyclerView),
            view.required(R.id.pagerIndicator),
        )
    }
}
