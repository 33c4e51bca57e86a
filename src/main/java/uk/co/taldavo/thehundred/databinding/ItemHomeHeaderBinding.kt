/*
 * Binds the home header row and defines required, the child lookup shared by the bindings in this
 * package. bind casts the root to ConstraintLayout and passes four ids through required in order,
 * so the first missing one is named in the thrown NullPointerException. required is internal, so
 * it is visible across the module. Its type parameter comes from where its result is used.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding of item_home_header: the home list's header image and title, the favourite team's
 * crest and the profile button.
 */
class ItemHomeHeaderBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backgroundImageView: ImageView,
    @JvmField val teamImageView: ImageView,
    @JvmField val profileImageView: ImageView,
    @JvmField val titleTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHomeHeaderBinding {
            // Detached inflation plus a manual addView keeps the parent's layout params yet
            // returns the row, not the parent.
            val view = inflater.inflate(R.layout.item_home_header, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemHomeHeaderBinding = ItemHomeHeaderBinding(
            view as ConstraintLayout,
            view.required(R.id.backgroundImageView),
            view.required(R.id.teamImageView),
            view.required(R.id.profileImageView),
            view.required(R.id.titleTextView),
        )
    }
}

/** The child [id] of this view, or the view binding's error naming the missing view. */
internal fun <T : View> View.required(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
