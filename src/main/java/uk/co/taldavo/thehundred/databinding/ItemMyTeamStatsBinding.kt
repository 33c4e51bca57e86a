/*
 * Wraps the team stats block: a gender toggle group, two nested player cards and a see-more
 * button, under a LinearLayout root. inflate creates the view detached, sized for the parent, and
 * attaches it only on request. bind builds the whole tree at once, so the inner card bindings
 * exist as soon as this one does.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R

/**
 * Binding of item_my_team_stats: the team page's top players (the women's / men's toggle, the
 * runs and wickets leaders' cards, the button to all the team's stats).
 */
class ItemMyTeamStatsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val blockExtrasGenderFilter: MaterialButtonToggleGroup,
    @JvmField val runsPlayer: PlayerItemBinding,
    @JvmField val wicketsPlayer: PlayerItemBinding,
    @JvmField val playerStatsSeeMore: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamStatsBinding {
            val view = inflater.inflate(R.layout.item_my_team_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The views found for runsPlayer and wicketsPlayer are themselves bound by
         * PlayerItemBinding.bind, so both included cards must carry that layout's children too.
         */
        @JvmStatic
        fun bind(view: View): ItemMyTeamStatsBinding = ItemMyTeamStatsBinding(
            view as LinearLayout,
            view.required(R.id.blockExtrasGenderFilter),
            PlayerItemBinding.bind(view.required(R.id.runsPlayer)),
            PlayerItemBinding.bind(view.required(R.id.wicketsPlayer)),
            view.required(R.id.playerStatsSeeMore),
        )
    }
}
