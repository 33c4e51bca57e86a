/*
 * Binds a button row: a FrameLayout root holding one MaterialButton under primaryButton. All
 * inflate overloads go through bind. bind looks up the button first and only then casts the root,
 * so a missing button is reported before a wrong root type.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import uk.co.taldavo.thehundred.R

/**
 * Binding for a full-width button row of the match screens.
 */
class ItemMatchButtonBinding(
    @JvmField val root: FrameLayout,
    @JvmField val primaryButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMatchButtonBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMatchButtonBinding {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while returning the row, not the parent.
            val view = inflater.inflate(R.layout.item_match_button, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMatchButtonBinding {
            // The search covers the root's descendants but not the root itself.
            val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.primaryButton)
                ?: throw missingView(view, R.id.primaryButton)
            return ItemMatchButtonBinding(view as FrameLayout, primaryButton)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
