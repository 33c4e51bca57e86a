/*
 * Binds the login screen's ConstraintLayout root to typed references for its login button and
 * image. bind requires each ID it looks up to be present below the root, throwing
 * NullPointerException that names the missing resource. It then casts the root, which fails with
 * ClassCastException for any other layout type.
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

class LoginBinding(
  @JvmField val root: ConstraintLayout,
  val loginButton: MaterialButton,
  val loginImage: ImageView
) : ViewBinding {
  /**
   * Returns the narrowed ConstraintLayout type so callers need no cast.
   */
  override fun getRoot(): ConstraintLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): LoginBinding {
      val description = ViewBindings.findChildViewById<TextView>(rootView, R.id.description)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.description))

      val loginButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.loginButton)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.loginButton))

      val loginImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.loginImage)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.loginImage))

      val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.title))

      // The root is cast last, so a missing child ID is reported before a wrong root type.
      return LoginBinding(rootView as ConstraintLayout, loginButton, loginImage)
    }
  }
}
