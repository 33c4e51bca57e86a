/*
 * Binds a notification prompt layout and exposes only its notification button, although six child
 * views must be present. bind checks body1, body2, imageView, notificationButton, subTitle and
 * title in that order and stops at the first missing one. If all are found, it returns a binding
 * whose root is the passed view cast to ConstraintLayout.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import uk.co.taldavo.thehundred.R

class NotificationPromptBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val notificationButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): NotificationPromptBinding {
            // The text and image children are checked for presence only and then discarded. Taking
            // any of them out of the layout makes bind throw, even though nothing here reads them.
            var id = R.id.body1
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.body2
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.imageView
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.notificationButton
                        val notificationButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (notificationButton != null) {
                            id = R.id.subTitle
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.title
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    return NotificationPromptBinding(
                                        root = view as ConstraintLayout,
                                        notificationButton = notificationButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Example: with body1 through notificationButton found but subTitle missing, id is
            // R.id.subTitle, the message names it, and title is never searched.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
