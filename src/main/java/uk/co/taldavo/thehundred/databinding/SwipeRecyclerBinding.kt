/*
 * Inflates or binds fragment_recycler_swipe, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate passes the new tree to bind. bind requires an error TextView and the
 * recycler and throws naming the first one missing.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * root and refreshLayout always refer to the same SwipeRefreshLayout object, because bind passes
 * view for both.
 */
class SwipeRecyclerBinding(
    @JvmField val root: SwipeRefreshLayout,
    @JvmField val recycler: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout
) : ViewBinding {
    override fun getRoot(): SwipeRefreshLayout = root

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): SwipeRecyclerBinding {
            // No parent is given, so the caller must attach getRoot to a container itself.
            return bind(
                layoutInflater.inflate(
                    R.layout.fragment_recycler_swipe,
                    null,
                    false
                )
            )
        }

        @JvmStatic
        fun bind(view: View): SwipeRecyclerBinding {
            // The error TextView is required but not stored; only the recycler is kept.
            var id = R.id.error
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recycler != null) {
                    // refreshLayout = view needs no second cast, because the cast in the root
                    // argument smart-casts view to SwipeRefreshLayout for the rest of the call.
                    return SwipeRecyclerBinding(
                        root = view as SwipeRefreshLayout,
                        recycler = recycler,
                        refreshLayout = view
                    )
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
