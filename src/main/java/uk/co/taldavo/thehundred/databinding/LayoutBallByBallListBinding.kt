/*
 * Binds layout_ball_by_ball_list, whose root is itself the RecyclerView, so the binding holds that
 * one view. Both inflate overloads end in bind, which casts the inflated root. The one-argument
 * form inflates with no parent and does not attach.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the live tab's list of the latest balls; the layout is the list itself.
 */
class LayoutBallByBallListBinding(
    @JvmField val root: RecyclerView
) : ViewBinding {
    override fun getRoot(): RecyclerView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutBallByBallListBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): LayoutBallByBallListBinding {
            // The parent is passed only so the root gets its layout params. Attaching is done by
            // hand below, so bind always receives the layout's own root; with attachToParent true
            // and a null parent the add is skipped.
            val view = inflater.inflate(R.layout.layout_ball_by_ball_list, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): LayoutBallByBallListBinding {
            return LayoutBallByBallListBinding(view as RecyclerView)
        }
    }
}
