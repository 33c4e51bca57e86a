/*
 * Binds the home stats row, including three nested player cards built by PlayerItemBinding.bind
 * from the views found under mvpPlayer, runsPlayer and wicketsPlayer. inflate always reaches bind,
 * which evaluates its arguments in order: root cast, toggle, divider, the three cards, then the
 * button. A missing id or a wrong root type stops it at that step.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R

/**
 * Binding of item_home_stats: the top performers' men's / women's toggle, the MVP, runs and
 * wickets cards, and the all-stats button (awayPlayerScore, as the stats holder names it).
 */
class ItemHomeStatsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val toggleGroup: MaterialButtonToggleGroup,
    @JvmField val divider: View,
    @JvmField val mvpPlayer: PlayerItemBinding,
    @JvmField val runsPlayer: PlayerItemBinding,
    @JvmField val wicketsPlayer: PlayerItemBinding,
    @JvmField val awayPlayerScore: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHomeStatsBinding {
            // Inflated detached so the parent only lends layout params; attachToParent true with a
            // null parent adds nothing.
            val view = inflater.inflate(R.layout.item_home_stats, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemHomeStatsBinding = ItemHomeStatsBinding(
            view as ConstraintLayout,
            view.required(R.id.toggleGroup),
            view.required(R.id.divider),
            PlayerItemBinding.bind(view.required(R.id.mvpPlayer)),
            PlayerItemBinding.bind(view.required(R.id.runsPlayer)),
            PlayerItemBinding.bind(view.required(R.id.wicketsPlayer)),
            view.required(R.id.awayPlayerScore),
        )
    }
}
