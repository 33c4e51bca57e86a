/*
 * Wraps the team fixtures row, giving typed access to its list, its page indicator and its more
 * button under a LinearLayout root. inflate lets the parent shape the layout params and attaches
 * only when attachToParent is true and parent isn't null. bind passes each id to required in
 * constructor order and casts the root, which must be a LinearLayout.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.ViewPagerIndicator

/**
 * Binding of item_my_team_fixtures: the team page's fixtures row (the snapping list of the next
 * match cards, their page dots, the button to all the team's fixtures).
 */
class ItemMyTeamFixturesBinding(
    @JvmField val root: LinearLayout,
    @JvmField val myTeamFixturesRecycler: RecyclerView,
    @JvmField val myTeamFixturesViewPager: ViewPagerIndicator,
    @JvmField val myTeamFixturesMore: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamFixturesBinding {
            // attachToRoot stays false here so that the return value is the inflated row itself
            // and not the parent.
            val view = inflater.inflate(R.layout.item_my_team_fixtures, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMyTeamFixturesBinding = ItemMyTeamFixturesBinding(
            view as LinearLayout,
            view.required(R.id.myTeamFixturesRecycler),
            view.required(R.id.myTeamFixturesViewPager),
            view.required(R.id.myTeamFixturesMore),
        )
    }
}
