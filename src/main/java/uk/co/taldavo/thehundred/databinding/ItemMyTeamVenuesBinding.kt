/*
 * Wraps the team venues block, giving its grounds list beside the LinearLayout root. inflate has
 * no defaulted overloads, creates the view detached and attaches it only when asked. bind fetches
 * the list through required and casts the root.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding of item_my_team_venues: the team page's list of the team's grounds.
 */
class ItemMyTeamVenuesBinding(
    @JvmField val root: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamVenuesBinding {
            val view = inflater.inflate(R.layout.item_my_team_venues, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root must be a LinearLayout or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): ItemMyTeamVenuesBinding = ItemMyTeamVenuesBinding(
            view as LinearLayout,
            view.required(R.id.recyclerView),
        )
    }
}
