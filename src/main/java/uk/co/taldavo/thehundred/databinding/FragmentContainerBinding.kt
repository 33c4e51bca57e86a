/*
 * Binds a layout whose CoordinatorLayout root holds a single FragmentContainerView, found by the
 * ID fragmentContainerView. bind throws NullPointerException naming that ID if it is absent, and
 * ClassCastException if the root is another type.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

class FragmentContainerBinding(
  @JvmField val root: CoordinatorLayout,
  val fragmentContainer: FragmentContainerView
) : ViewBinding {
  override fun getRoot(): CoordinatorLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): FragmentContainerBinding {
      // The field is named fragmentContainer although the resource ID is fragmentContainerView.
      val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.fragmentContainerView)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.fragmentContainerView))

      return FragmentContainerBinding(rootView as CoordinatorLayout, fragmentContainer)
    }
  }
}
