/*
 * Wraps the win-predictor layout by its root alone, with no child lookups, so bind can't fail on a
 * missing id, only on the root's type. inflate sizes the view for the given parent and attaches it
 * only when asked.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the win-predictor row of the stats tab.
 */
class ItemMatchWinvizBinding(
    @JvmField val root: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMatchWinvizBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMatchWinvizBinding {
            val view = inflater.inflate(R.layout.item_match_winviz, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMatchWinvizBinding {
            // A root other than ConstraintLayout throws ClassCastException here.
            return ItemMatchWinvizBinding(view as ConstraintLayout)
        }
    }
}
