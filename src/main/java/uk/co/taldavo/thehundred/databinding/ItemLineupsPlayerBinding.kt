/*
 * Binds a line-up player's row: background and portrait images, first and last name, and a Barrier
 * marking where the names end. Each inflate overload ends in bind, which looks up the five
 * children in turn and throws through missingView at the first missing one, before casting the
 * root. The constructor call is positional and two pairs of fields share a type, so swapping
 * arguments compiles but wires the wrong view.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for one player's row of a line-up.
 */
class ItemLineupsPlayerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backgroundImageView: ImageView,
    @JvmField val playerFirstName: TextView,
    @JvmField val playerImageView: ImageView,
    @JvmField val playerLastName: TextView,
    @JvmField val playerNameEndBarrier: Barrier
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemLineupsPlayerBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemLineupsPlayerBinding {
            // attachToRoot false makes inflate return the row; attaching happens below only when
            // requested and parent is not null.
            val view = inflater.inflate(R.layout.item_lineups_player, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemLineupsPlayerBinding {
            val backgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.backgroundImageView)
                ?: throw missingView(view, R.id.backgroundImageView)
            val playerFirstName = ViewBindings.findChildViewById<TextView>(view, R.id.playerFirstName)
                ?: throw missingView(view, R.id.playerFirstName)
            val playerImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.playerImageView)
                ?: throw missingView(view, R.id.playerImageView)
            val playerLastName = ViewBindings.findChildViewById<TextView>(view, R.id.playerLastName)
                ?: throw missingView(view, R.id.playerLastName)
            // A Barrier is a ConstraintLayout helper that takes part in layout but draws nothing;
            // it must still be present under this id.
            val playerNameEndBarrier = ViewBindings.findChildViewById<Barrier>(view, R.id.playerNameEndBarrier)
                ?: throw missingView(view, R.id.playerNameEndBarrier)
            // Reached only when all five lookups succeeded; a root of another type throws
            // ClassCastException here.
            return ItemLineupsPlayerBinding(view as ConstraintLayout, backgroundImageView, playerFirstName, playerImageView, playerLastName, playerNameEndBarrier)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
