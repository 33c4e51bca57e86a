/*
 * Binds layout_who_won_each_ball_grid: a ConstraintLayout root holding the RecyclerView with id
 * grid. Every inflation goes through bind, which looks the grid up under the root and throws a
 * NullPointerException naming the missing id. Any binding that is built therefore holds both
 * views.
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
 * Binding for the stats tab's "who won each ball" grid.
 */
class LayoutWhoWonEachBallGridBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val grid: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutWhoWonEachBallGridBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): LayoutWhoWonEachBallGridBinding {
            // Inflates unattached, so the returned view is the layout root; with attachToParent
            // true it is then added to parent, and a null parent skips the add.
            val view = inflater.inflate(R.layout.layout_who_won_each_ball_grid, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): LayoutWhoWonEachBallGridBinding {
            // The lookup is by id within the root, so a layout edit that drops or renames grid
            // shows up here as the exception.
            val grid = ViewBindings.findChildViewById<RecyclerView>(view, R.id.grid)
                ?: throw missingView(view, R.id.grid)
            return LayoutWhoWonEachBallGridBinding(view as ConstraintLayout, grid)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
