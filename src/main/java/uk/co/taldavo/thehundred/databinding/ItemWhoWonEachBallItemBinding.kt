/*
 * Binds one ball's cell of the who-won-each-ball grid: inflate creates the cell detached, and bind
 * finds the background image, the score and sub texts, the out group with its text and the wides
 * text beneath the root. outGroup is a ConstraintLayout Group, a helper whose visibility is
 * applied to every view it references in the layout. Any absent id throws a NullPointerException
 * naming it.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for one ball's cell of the "who won each ball" grid.
 */
class ItemWhoWonEachBallItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backgroundImage: ImageView,
    @JvmField val scoreText: TextView,
    @JvmField val subText: TextView,
    @JvmField val outGroup: Group,
    @JvmField val outText: TextView,
    @JvmField val widesText: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemWhoWonEachBallItemBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemWhoWonEachBallItemBinding {
            // Attach stays false so the cell, not the parent, comes back for bind; addView
            // attaches it afterwards only when asked and parent is non-null.
            val view = inflater.inflate(R.layout.item_who_won_each_ball_item, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemWhoWonEachBallItemBinding {
            val backgroundImage = ViewBindings.findChildViewById<ImageView>(view, R.id.backgroundImage)
                ?: throw missingView(view, R.id.backgroundImage)
            val scoreText = ViewBindings.findChildViewById<TextView>(view, R.id.scoreText)
                ?: throw missingView(view, R.id.scoreText)
            val subText = ViewBindings.findChildViewById<TextView>(view, R.id.subText)
                ?: throw missingView(view, R.id.subText)
            // The Group is found like any other child; the views it references are set in the
            // layout, not here.
            val outGroup = ViewBindings.findChildViewById<Group>(view, R.id.outGroup)
                ?: throw missingView(view, R.id.outGroup)
            val outText = ViewBindings.findChildViewById<TextView>(view, R.id.outText)
                ?: throw missingView(view, R.id.outText)
            val widesText = ViewBindings.findChildViewById<TextView>(view, R.id.widesText)
                ?: throw missingView(view, R.id.widesText)
            // Throws ClassCastException if the cell's root is not a ConstraintLayout.
            return ItemWhoWonEachBallItemBinding(view as ConstraintLayout, backgroundImage, scoreText, subText, outGroup, outText, widesText)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
