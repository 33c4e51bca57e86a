/*
 * Wraps the bowling column-title row, which holds no child views to look up, so binding is only a
 * cast of the inflated root. Both inflate overloads end in bind; the one-argument form passes no
 * parent, so the row gets no layout parameters from one.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the column titles above the bowlers of the full scorecard.
 */
class ItemScorecardFullBowlingHeaderBinding(
    @JvmField val root: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemScorecardFullBowlingHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemScorecardFullBowlingHeaderBinding {
            // Inflates detached so the row itself comes back rather than the parent, which bind
            // needs for its cast.
            val view = inflater.inflate(R.layout.item_scorecard_full_bowling_header, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemScorecardFullBowlingHeaderBinding {
            return ItemScorecardFullBowlingHeaderBinding(view as ConstraintLayout)
        }
    }
}
