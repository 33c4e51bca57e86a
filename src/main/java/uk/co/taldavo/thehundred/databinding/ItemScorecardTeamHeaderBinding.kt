/*
 * Binds a scorecard team row whose status text sits over a background image: inflate builds the
 * row detached, and bind finds both children below the root, failing fast with a
 * NullPointerException that names the first missing id. The overloads let callers omit parent or
 * attachToParent, which default to null and false.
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
 * Binding for a scorecard's team row: the team's background behind the score text.
 */
class ItemScorecardTeamHeaderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backgroundImage: ImageView,
    @JvmField val statusText: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemScorecardTeamHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemScorecardTeamHeaderBinding {
            // Attach stays false here so the inflated row, not the parent, comes back for bind to
            // cast.
            val view = inflater.inflate(R.layout.item_scorecard_team_header, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemScorecardTeamHeaderBinding {
            // findChildViewById skips the root and searches its descendants; the image is checked
            // before the text.
            val backgroundImage = ViewBindings.findChildViewById<ImageView>(view, R.id.backgroundImage)
                ?: throw missingView(view, R.id.backgroundImage)
            val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.statusText)
                ?: throw missingView(view, R.id.statusText)
            return ItemScorecardTeamHeaderBinding(view as ConstraintLayout, backgroundImage, statusText)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
