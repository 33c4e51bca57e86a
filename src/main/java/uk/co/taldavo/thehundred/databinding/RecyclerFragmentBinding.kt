/*
 * Inflates or binds the fragment_recycler layout and exposes its RecyclerView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks for an
 * error TextView and then the recycler, in that order.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

class RecyclerFragmentBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val recycler: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): RecyclerFragmentBinding {
            // The layout is inflated with no parent and not attached. The caller must add getRoot
            // to a container itself, and the root's layout_ attributes are not turned into
            // LayoutParams here.
            return bind(
                layoutInflater.inflate(
                    R.layout.fragment_recycler,
                    null,
                    false
                )
            )
        }

        @JvmStatic
        fun bind(view: View): RecyclerFragmentBinding {
            // The error TextView must exist but is not kept in the binding, so a missing error
            // view makes bind throw before the recycler is even looked up.
            var id = R.id.error
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recycler != null) {
                    return RecyclerFragmentBinding(
                        root = view as ConstraintLayout,
                        recycler = recycler
                    )
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
