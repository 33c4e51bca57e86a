/*
 * Holds typed references to the nine child views of the match results layout plus its
 * ConstraintLayout root, so callers reach them without their own lookups. Callers either inflate
 * the layout, which then calls bind, or hand an already inflated view straight to bind. bind
 * resolves every child by id before it builds the object, so a binding never exists with a view
 * absent. The first absent id ends the call with a NullPointerException that names that id.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the stats tab's row of both teams' table positions and recent results.
 */
class ItemMatchResultsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val homeTeamPositionTextView: TextView,
    @JvmField val homeTeamPositionValueTextView: TextView,
    @JvmField val awayTeamPositionTextView: TextView,
    @JvmField val awayTeamPositionValueTextView: TextView,
    @JvmField val homeBarImageView: ImageView,
    @JvmField val awayBarImageView: ImageView,
    @JvmField val matchesGroup: Group,
    @JvmField val leftRecycler: RecyclerView,
    @JvmField val rightRecycler: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMatchResultsBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMatchResultsBinding {
            // Passing parent with attachToRoot false lets the inflater build layout params for the
            // parent's type while the view stays detached. Attaching is done below instead, and a
            // null parent with attachToParent true adds nothing.
            val view = inflater.inflate(R.layout.item_match_results, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMatchResultsBinding {
            // Each lookup searches below the root, not the root itself. An absent id throws at
            // once, so the later lookups don't run.
            val homeTeamPositionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.homeTeamPositionTextView)
                ?: throw missingView(view, R.id.homeTeamPositionTextView)
            val homeTeamPositionValueTextView = ViewBindings.findChildViewById<TextView>(view, R.id.homeTeamPositionValueTextView)
                ?: throw missingView(view, R.id.homeTeamPositionValueTextView)
            val awayTeamPositionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.awayTeamPositionTextView)
                ?: throw missingView(view, R.id.awayTeamPositionTextView)
            val awayTeamPositionValueTextView = ViewBindings.findChildViewById<TextView>(view, R.id.awayTeamPositionValueTextView)
                ?: throw missingView(view, R.id.awayTeamPositionValueTextView)
            val homeBarImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.homeBarImageView)
                ?: throw missingView(view, R.id.homeBarImageView)
            val awayBarImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.awayBarImageView)
                ?: throw missingView(view, R.id.awayBarImageView)
            val matchesGroup = ViewBindings.findChildViewById<Group>(view, R.id.matchesGroup)
                ?: throw missingView(view, R.id.matchesGroup)
            val leftRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.leftRecycler)
                ?: throw missingView(view, R.id.leftRecycler)
            val rightRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rightRecycler)
                ?: throw missingView(view, R.id.rightRecycler)
            // The cast throws ClassCastException if the layout's top element isn't a
            // ConstraintLayout.
            return ItemMatchResultsBinding(view as ConstraintLayout, homeTeamPositionTextView, homeTeamPositionValueTextView, awayTeamPositionTextView, awayTeamPositionValueTextView, homeBarImageView, awayBarImageView, matchesGroup, leftRecycler, rightRecycler)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
