/*
 * Binds the scorecard layout by finding its list under the root and casting the root to
 * FrameLayout; a missing list throws a NullPointerException naming its resource.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the scorecard tab: a FrameLayout root holding the summary list.
 */
class FragmentMatchScorecardBinding(
    @JvmField val root: FrameLayout,
    @JvmField val scoreCardRecycler: RecyclerView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMatchScorecardBinding {
            val id = R.id.scoreCardRecycler
            // findChildViewById searches the root's descendants, not the root itself. It runs
            // before the cast, so a missing list is reported even when the root type is wrong.
            val scoreCardRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentMatchScorecardBinding(
                root = view as FrameLayout,
                scoreCardRecycler = scoreCardRecycler
            )
        }
    }
}
