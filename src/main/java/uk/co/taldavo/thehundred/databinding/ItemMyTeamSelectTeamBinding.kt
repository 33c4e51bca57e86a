/*
 * Wraps the team-switch grid layout, exposing its single RecyclerView beside the ConstraintLayout
 * root. inflate creates the view with the parent's layout params, adds it only when attachToParent
 * is true, then binds it. bind can also wrap a view inflated elsewhere.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the team page's grid of the teams to switch to.
 */
class ItemMyTeamSelectTeamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMyTeamSelectTeamBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMyTeamSelectTeamBinding {
            val view = inflater.inflate(R.layout.item_my_team_select_team, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMyTeamSelectTeamBinding {
            // The lookup skips the root itself. If the list is absent, missingView builds the
            // message from the full resource name, in the form package:id/recyclerView.
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                ?: throw missingView(view, R.id.recyclerView)
            // Only the root's type is left to check, by this cast.
            return ItemMyTeamSelectTeamBinding(view as ConstraintLayout, recyclerView)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
