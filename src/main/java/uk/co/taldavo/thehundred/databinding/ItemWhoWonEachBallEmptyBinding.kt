/*
 * Wraps an empty cell of the who-won-each-ball grid, a FrameLayout with no looked-up children, so
 * bind is only a cast and throws ClassCastException for any other root. The inflate overloads
 * default parent to null and attachToParent to false, and all of them end in bind.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for an empty cell of the "who won each ball" grid.
 */
class ItemWhoWonEachBallEmptyBinding(
    @JvmField val root: FrameLayout
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemWhoWonEachBallEmptyBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemWhoWonEachBallEmptyBinding {
            // False keeps the returned view as the cell itself.
            val view = inflater.inflate(R.layout.item_who_won_each_ball_empty, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemWhoWonEachBallEmptyBinding {
            return ItemWhoWonEachBallEmptyBinding(view as FrameLayout)
        }
    }
}
