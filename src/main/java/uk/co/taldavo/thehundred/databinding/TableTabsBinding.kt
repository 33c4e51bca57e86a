/*
 * Binds a ConstraintLayout root holding a TabLayout and a ViewPager2 to typed fields. bind throws
 * NullPointerException naming a missing child ID, or ClassCastException if the root is another
 * layout type.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import uk.co.taldavo.thehundred.R

class TableTabsBinding(
    @JvmField val root: ConstraintLayout,
    val tableTabLayout: TabLayout,
    val tablesViewPager: ViewPager2
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): TableTabsBinding {
      val tableTabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tableTabLayout)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.tableTabLayout))

      val tablesViewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.tablesViewPager)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.tablesViewPager))

      // The tab strip and pager are only found here, not connected to each other, so any
      // tab-to-page wiring is left to the caller.
      return TableTabsBinding(
        rootView as ConstraintLayout, tableTabLayout, tablesViewPager)
    }
  }
}
