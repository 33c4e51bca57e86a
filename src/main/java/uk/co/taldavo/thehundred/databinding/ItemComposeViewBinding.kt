/*
 * Wraps a FrameLayout row whose only bound child is a ComposeView, the host for its Compose
 * content. The inflate overloads all end in bind. bind throws a NullPointerException naming the
 * missing id if composeView is absent, and a ClassCastException if the root is not a FrameLayout.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for a list row drawn with Compose.
 */
class ItemComposeViewBinding(
    @JvmField val root: FrameLayout,
    @JvmField val composeView: ComposeView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        /**
         * With no parent, the inflated root gets no layout params from a container; whoever adds
         * it later supplies them.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemComposeViewBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemComposeViewBinding {
            val view = inflater.inflate(R.layout.item_compose_view, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemComposeViewBinding {
            // findChildViewById searches the root's children, not the root itself.
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.composeView)
                ?: throw missingView(view, R.id.composeView)
            return ItemComposeViewBinding(view as FrameLayout, composeView)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
