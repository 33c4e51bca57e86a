/*
 * Wraps the team results row: the gender toggle group, its women button, the results list, its
 * page indicator and the all-results button, under a LinearLayout root. inflate builds the row
 * detached with the parent's layout params and adds it only when asked. bind reads five ids
 * through required and hands them to the constructor in order.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.ViewPagerIndicator

/**
 * Binding of item_my_team_results: the team page's results row (the women's / men's toggle with
 * its women's button, the result cards and their page dots, the button to all results).
 */
class ItemMyTeamResultsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val myTeamResultsButtonToggle: MaterialButtonToggleGroup,
    @JvmField val womenToggle: MaterialButton,
    @JvmField val myTeamResultsRecycler: RecyclerView,
    @JvmField val myTeamResultsViewPagerIndicator: ViewPagerIndicator,
    @JvmField val myTeamResultsButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamResultsBinding {
            val view = inflater.inflate(R.layout.item_my_team_results, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The women button comes from the id myTeamResultsToggleWomen, which differs from its
         * field name womenToggle. Keep the two in step if either is renamed, and keep each id in
         * the slot of its constructor parameter.
         */
        @JvmStatic
        fun bind(view: View): ItemMyTeamResultsBinding = ItemMyTeamResultsBinding(
            view as LinearLayout,
            view.required(R.id.myTeamResultsButtonToggle),
            view.required(R.id.myTeamResultsToggleWomen),
            view.required(R.id.myTeamResultsRecycler),
            view.required(R.id.myTeamResultsViewPagerIndicator),
            view.required(R.id.myTeamResultsButton),
        )
    }
}
