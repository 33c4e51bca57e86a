/*
 * Binds the venue list layout. bind finds the search field, then the list, among the root's
 * descendants, and casts the root to ConstraintLayout only once both are found.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import uk.co.taldavo.thehundred.R

/**
 * Binding for the venue list: a search field above the list of venues, under a ConstraintLayout
 * root.
 */
class FragmentVenueListBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val searchInput: TextInputEditText,
    @JvmField val venueRecycler: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentVenueListBinding {
            var id = R.id.searchInput
            val searchInput = ViewBindings.findChildViewById<TextInputEditText>(view, id)
            // The list is looked up only when the search field exists, so when both are absent the
            // error names searchInput.
            if (searchInput != null) {
                id = R.id.venueRecycler
                val venueRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (venueRecycler != null) {
                    // The cast comes after both lookups, so a missing view is reported ahead of a
                    // root of the wrong type; a wrong root then throws ClassCastException here.
                    return FragmentVenueListBinding(
                        root = view as ConstraintLayout,
                        searchInput = searchInput,
                        venueRecycler = venueRecycler
                    )
                }
            }
            // Names searchInput or venueRecycler, whichever lookup failed first.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
