/*
 * Wraps a score card layout, a NestedScrollView holding a RecyclerView, for typed access. bind
 * finds scoreCardRecycler by ID or throws a NullPointerException naming that ID.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

class ScoreCardBinding(
        val rootView: NestedScrollView,
        val scoreCardRecycler: RecyclerView
) : ViewBinding {

    override fun getRoot(): NestedScrollView {
        return rootView
    }

    companion object {

        fun bind(rootView: View): ScoreCardBinding {
            val scoreCardRecycler: RecyclerView = rootView.findViewById(R.id.scoreCardRecycler)
                    ?: throw NullPointerException(
                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id
                                    .scoreCardRecycler)}"
                    )
            // Throws ClassCastException if the root passed in is not itself a NestedScrollView.
            return ScoreCardBinding((rootView as NestedScrollView), scoreCardRecycler)
        }
    }
}
