/*
 * Binds the More menu: a LinearLayout root with four MoreMenuItemView rows for delete account,
 * notifications, software licences and team. bind looks up the rows in that order and throws
 * NullPointerException naming the first missing ID. A layout without notificationsItem, for
 * instance, fails with that ID's resource name even if teamItem is also missing.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.MoreMenuItemView

class MoreMenuBinding3(
  @JvmField val root: LinearLayout,
  val deleteAccountItem: MoreMenuItemView,
  val notificationsItem: MoreMenuItemView,
  val softwareLicensesItem: MoreMenuItemView,
  val teamItem: MoreMenuItemView
) : ViewBinding {
  override fun getRoot(): LinearLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): MoreMenuBinding3 {
      val deleteAccountItem =
          ViewBindings.findChildViewById<MoreMenuItemView>(rootView, R.id.deleteAccountItem)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.deleteAccountItem))

      val notificationsItem =
          ViewBindings.findChildViewById<MoreMenuItemView>(rootView, R.id.notificationsItem)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.notificationsItem))

      val softwareLicensesItem =
          ViewBindings.findChildViewById<MoreMenuItemView>(rootView, R.id.softwareLicensesItem)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.softwareLicensesItem))

      val teamItem = ViewBindings.findChildViewById<MoreMenuItemView>(rootView, R.id.teamItem)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.teamItem))

      // The rows are passed by position and all four share one type. Reordering constructor
      // parameters without reordering these arguments would compile and swap rows.
      return MoreMenuBinding3(
        rootView as LinearLayout,
        deleteAccountItem,
        notificationsItem,
        softwareLicensesItem,
        teamItem
      )
    }
  }
}
