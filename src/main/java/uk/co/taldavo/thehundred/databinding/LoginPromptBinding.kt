/*
 * Binds a login prompt layout and exposes only its login button, although six child views must be
 * present. bind walks body1, body2, imageView, loginButton, subTitle and title in that order and
 * stops at the first one missing. If all are found, it returns a binding whose root is the passed
 * view cast to ConstraintLayout.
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

class LoginPromptBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val loginButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): LoginPromptBinding {
            // The text and image children are only checked for presence and then dropped. Removing
            // any of them from the layout makes bind throw, even though nothing here reads them.
            var id = R.id.body1
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                id = R.id.body2
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.imageView
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.loginButton
                        val loginButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (loginButton != null) {
                            id = R.id.subTitle
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.title
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    return LoginPromptBinding(
                                        root = view as ConstraintLayout,
                                        loginButton = loginButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // id still names the failed lookup. For example, with body1, body2 and imageView
            // present but loginButton missing, the message names loginButton and subTitle and
            // title are never searched.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
