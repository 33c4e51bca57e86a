/*
 * Binds stats_list as a tree: the root LinearLayout holds three stat rows, each bound as a
 * MatchStatRowBinding, which in turn binds a home and an away PlayerItemBinding. Binding runs
 * top-down in one call to StatsListBinding.bind, so every nested binding exists once it returns.
 * inflate inflates unattached, optionally adds the view to the parent, then binds.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/** Binding of stats_list: the match stats' runs, wickets and MVP rows. */
class StatsListBinding(
    @JvmField val root: LinearLayout,
    @JvmField val battingRow: MatchStatRowBinding,
    @JvmField val bowlingRow: MatchStatRowBinding,
    @JvmField val mvpRow: MatchStatRowBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StatsListBinding {
            // With attachToParent true but a null parent, the view is still bound, just not added.
            val view = inflater.inflate(R.layout.stats_list, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): StatsListBinding = StatsListBinding(
            view as LinearLayout,
            MatchStatRowBinding.bind(view.required(R.id.battingRow)),
            MatchStatRowBinding.bind(view.required(R.id.bowlingRow)),
            MatchStatRowBinding.bind(view.required(R.id.mvpRow)),
        )
    }
}

/** Binding of layout_match_stat_row: the home and the away side's player card of one stat. */
class MatchStatRowBinding(
    @JvmField val root: LinearLayout,
    @JvmField val homePlayer: PlayerItemBinding,
    @JvmField val awayPlayer: PlayerItemBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): MatchStatRowBinding = MatchStatRowBinding(
            view as LinearLayout,
            PlayerItemBinding.bind(view.required(R.id.homePlayer)),
            PlayerItemBinding.bind(view.required(R.id.awayPlayer)),
        )
    }
}
