/*
 * Binds the venue search screen: a ConstraintLayout root with a TextInputEditText for the query
 * and a RecyclerView for results. bind looks up each child ID it names under the root and throws
 * NullPointerException naming the first that is missing, then casts the root.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import uk.co.taldavo.thehundred.R

class VenueSearchBinding(
  @JvmField val root: ConstraintLayout,
  val searchEditText: TextInputEditText,
  val venueRecycler: RecyclerView
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): VenueSearchBinding {
      // The edit text is fetched directly by its own ID rather than through its surrounding
      // TextInputLayout.
      val searchEditText = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.searchEditText)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.searchEditText))

      val searchInputText = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.searchInputText)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.searchInputText))

      val venueRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.venueRecycler)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.venueRecycler))

      val venueSearchLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.venueSearchLabel)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.venueSearchLabel))

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return VenueSearchBinding(rootView as ConstraintLayout, searchEditText, venueRecycler)
    }
  }
}
