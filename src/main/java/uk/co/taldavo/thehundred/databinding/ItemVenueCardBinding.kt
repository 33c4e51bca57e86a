/*
 * Binds a venue card: inflate builds it detached from its layout, and bind looks up five children
 * by id, then casts each to its declared type. There is no one-argument inflate, so callers always
 * pass parent and attachToParent.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for a venue card: the team-coloured header bar, the venue's picture, its name and the
 * info and map buttons.
 */
class ItemVenueCardBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val venueTeamHeader: View,
    @JvmField val venueBackground: ImageView,
    @JvmField val venueName: TextView,
    @JvmField val infoButton: Button,
    @JvmField val mapButton: Button
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVenueCardBinding {
            val view = inflater.inflate(R.layout.item_venue_card, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemVenueCardBinding {
            // The order of these ids fixes the indices read below, so reordering or adding an id
            // means changing those indices too.
            val ids = intArrayOf(R.id.venueTeamHeader, R.id.venueBackground, R.id.venueName, R.id.infoButton, R.id.mapButton)
            // map throws on the first id with no view, so views always has five entries when the
            // constructor runs.
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // A child of the wrong type throws ClassCastException here, not the
            // NullPointerException used for a missing one; views[0] needs no cast.
            return ItemVenueCardBinding(
                view as ConstraintLayout, views[0], views[1] as ImageView, views[2] as TextView,
                views[3] as Button, views[4] as Button
            )
        }
    }
}
