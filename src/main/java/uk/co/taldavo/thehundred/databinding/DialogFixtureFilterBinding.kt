/*
 * Binds the fixture-filter dialog layout, whose root must be a ConstraintLayout, to typed fields
 * for its close icon, list, reset text and title. bind looks up each child by ID and throws
 * NullPointerException carrying the resource name of the first ID it cannot find. The layout and
 * these lookups must therefore agree on IDs and view types.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * root is a JvmField so Java callers read it as a field, while getRoot serves the ViewBinding
 * interface.
 */
class DialogFixtureFilterBinding(
  @JvmField val root: ConstraintLayout,
  val dialogClose: ImageView,
  val dialogRecycler: RecyclerView,
  val dialogReset: TextView,
  val dialogTitle: TextView
) : ViewBinding {
  /**
   * Narrows the interface's View return type to ConstraintLayout so callers need no cast.
   */
  override fun getRoot(): ConstraintLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): DialogFixtureFilterBinding {
      val dialogClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.dialogClose)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.dialogClose))

      val dialogHeader = ViewBindings.findChildViewById<View>(rootView, R.id.dialogHeader)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.dialogHeader))

      val dialogRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.dialogRecycler)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.dialogRecycler))

      val dialogReset = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialogReset)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.dialogReset))

      val dialogTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialogTitle)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.dialogTitle))

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; it runs
      // only after every child lookup has succeeded.
      return DialogFixtureFilterBinding(
        rootView as ConstraintLayout, dialogClose, dialogRecycler, dialogReset,
        dialogTitle)
    }
  }
}
