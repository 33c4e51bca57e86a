/*
 * Wraps the squad block, its player grid and its full squad button, under a LinearLayout root.
 * inflate uses the parent for layout params only and attaches afterwards if asked. bind passes the
 * two ids through required in the constructor's order.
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

/**
 * Binding of item_my_team_squad: the team page's squad grid and the button to the whole squad.
 */
class ItemMyTeamSquadBinding(
    @JvmField val root: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val myTeamSquadButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamSquadBinding {
            val view = inflater.inflate(R.layout.item_my_team_squad, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Swapping the two ids would hand the grid's view to the button slot, so the order must
         * follow the constructor.
         */
        @JvmStatic
        fun bind(view: View): ItemMyTeamSquadBinding = ItemMyTeamSquadBinding(
            view as LinearLayout,
            view.required(R.id.recyclerView),
            view.required(R.id.myTeamSquadButton),
        )
    }
}
