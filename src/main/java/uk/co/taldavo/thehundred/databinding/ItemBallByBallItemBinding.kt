/*
 * Binds one ball-by-ball row. inflate builds item_ball_by_ball_item detached and adds it to the
 * parent only on request. bind then finds six required views under the root by id, in field order,
 * and casts the root to ConstraintLayout. The first absent view throws, so each failure reports
 * one view.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for one ball of the ball-by-ball list: the bowler and batter, the score and an out marker.
 */
class ItemBallByBallItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backgroundImage: ImageView,
    @JvmField val descriptionText: TextView,
    @JvmField val extraText: TextView,
    @JvmField val outOverlay: ImageView,
    @JvmField val playerImage: ImageView,
    @JvmField val scoreText: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemBallByBallItemBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemBallByBallItemBinding {
            // The parent, when given, supplies layout params while attachToRoot stays false, so
            // the row itself comes back rather than the parent.
            val view = inflater.inflate(R.layout.item_ball_by_ball_item, parent, false)
            if (attachToParent) {
                // With attachToParent true but a null parent, the add is skipped and the row stays
                // detached.
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemBallByBallItemBinding {
            val backgroundImage = ViewBindings.findChildViewById<ImageView>(view, R.id.backgroundImage)
                ?: throw missingView(view, R.id.backgroundImage)
            val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.descriptionText)
                ?: throw missingView(view, R.id.descriptionText)
            val extraText = ViewBindings.findChildViewById<TextView>(view, R.id.extraText)
                ?: throw missingView(view, R.id.extraText)
            val outOverlay = ViewBindings.findChildViewById<ImageView>(view, R.id.outOverlay)
                ?: throw missingView(view, R.id.outOverlay)
            val playerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.playerImage)
                ?: throw missingView(view, R.id.playerImage)
            val scoreText = ViewBindings.findChildViewById<TextView>(view, R.id.scoreText)
                ?: throw missingView(view, R.id.scoreText)
            // The cast runs last, after all six lookups, so a missing view is reported before a
            // wrong root type.
            return ItemBallByBallItemBinding(view as ConstraintLayout, backgroundImage, descriptionText, extraText, outOverlay, playerImage, scoreText)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
