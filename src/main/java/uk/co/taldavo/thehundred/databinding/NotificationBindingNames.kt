/*
 * Inflates the notification settings rows (header, alert, divider) and wraps their views in the
 * shared ItemTwoViewBinding or DividerBinding. Each inflate passes attachToParent straight to the
 * inflater, then fetches the row's two views through requiredView. requiredView throws a
 * NullPointerException naming the resource when a view is missing. The header and the alert pass
 * different trailing numbers, 1 and 3, to the same constructor.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/*
 * The notification settings rows inflate their layouts under these names; the views are bound by
 * the tree's two-view binding (header: title and subtitle; alert: title and switch) and the
 * divider binding.
 */

/** item_notification_header: the section's title (logo slot) over its subtitle (background slot). */
object ItemNotificationHeaderBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTwoViewBinding {
        // The lookups assume root is the row, which holds when attachToParent is false; with true
        // and a non-null parent, the inflater returns the parent instead.
        val root = inflater.inflate(R.layout.item_notification_header, parent, attachToParent)
        return ItemTwoViewBinding(
            root as ViewGroup,
            requiredView<TextView>(root, R.id.notificationHeaderTitle),
            requiredView<TextView>(root, R.id.notificationHeaderSubtitle),
            1
        )
    }
}

/** item_notification_alert: the alert's switch (background slot) and its title (logo slot). */
object ItemNotificationAlertBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTwoViewBinding {
        // The root is cast to ConstraintLayout, so the top view of item_notification_alert must be
        // one, or a ClassCastException follows.
        val root = inflater.inflate(R.layout.item_notification_alert, parent, attachToParent)
        return ItemTwoViewBinding(
            root as ConstraintLayout,
            requiredView<SwitchCompat>(root, R.id.notificationAlertSwitch) as View,
            requiredView<TextView>(root, R.id.notificationAlertTitle) as View,
            3
        )
    }
}

/** item_notification_divider: a line between two rows. */
object ItemNotificationDividerBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DividerBinding =
        DividerBinding(inflater.inflate(R.layout.item_notification_divider, parent, attachToParent))
}

/**
 * Finds the child with the given id under root; when it is absent, it throws with the id's
 * resource name so the broken layout can be identified.
 */
private fun <T : View> requiredView(root: View, id: Int): T =
    ViewBindings.findChildViewById<T>(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
