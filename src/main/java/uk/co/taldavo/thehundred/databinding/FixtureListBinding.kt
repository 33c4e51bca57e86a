/*
 * Binds the fixtures screen: a ConstraintLayout root holding an error TextView, three
 * FixtureFilterButtons and a RecyclerView. It is built either from a fresh inflation through
 * inflate or from an existing view through bind.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.FixtureFilterButton

class FixtureListBinding(
    private val root: ConstraintLayout,
    val error: TextView,
    val filterComps: FixtureFilterButton,
    val filterTeams: FixtureFilterButton,
    val filterVenues: FixtureFilterButton,
    val recycler: RecyclerView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root

    /** The list under the name the tab's reselect scrolls. */
    val recyclerView: RecyclerView get() = recycler

    companion object {
        /** Inflates fragment_fixtures without a parent and binds it. */
        fun inflate(inflater: LayoutInflater): FixtureListBinding =
            bind(inflater.inflate(R.layout.fragment_fixtures, null, false))

        /**
         * Checks the five ids in order and throws on the first missing one. The view itself must
         * be a ConstraintLayout, or the cast in the return throws ClassCastException.
         */
        fun bind(view: View): FixtureListBinding {
            val error = kotlin.jvm.internal.j.Z(R.id.error, view) as TextView?
                ?: throw missingViewError(view, R.id.error)
            val filterComps = kotlin.jvm.internal.j.Z(R.id.filterComps, view) as FixtureFilterButton?
                ?: throw missingViewError(view, R.id.filterComps)
            val filterTeams = kotlin.jvm.internal.j.Z(R.id.filterTeams, view) as FixtureFilterButton?
                ?: throw missingViewError(view, R.id.filterTeams)
            val filterVenues = kotlin.jvm.internal.j.Z(R.id.filterVenues, view) as FixtureFilterButton?
                ?: throw missingViewError(view, R.id.filterVenues)
            val recycler = kotlin.jvm.internal.j.Z(R.id.recycler, view) as RecyclerView?
                ?: throw missingViewError(view, R.id.recycler)
            return FixtureListBinding(
                view as ConstraintLayout,
                error,
                filterComps,
                filterTeams,
                filterVenues,
                recycler
            )
        }

        /**
         * Returns the exception for the caller to throw, naming the id through the view's
         * Resources.
         */
        private fun missingViewError(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
