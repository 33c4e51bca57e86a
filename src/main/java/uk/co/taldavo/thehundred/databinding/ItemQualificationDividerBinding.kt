/*
 * Wraps the qualification divider by its FrameLayout root only, with no child lookups. Unlike the
 * single-root wrappers that use @JvmOverloads, the three-argument inflate here has no default, so
 * Java and Kotlin callers both pass attachToParent. The one-argument form supplies false and no
 * parent.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the line under the qualifying places of the league table.
 */
class ItemQualificationDividerBinding(
    @JvmField val root: FrameLayout
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemQualificationDividerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemQualificationDividerBinding {
            val view = inflater.inflate(R.layout.item_qualification_divider, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemQualificationDividerBinding {
            // A root other than FrameLayout throws ClassCastException.
            return ItemQualificationDividerBinding(view as FrameLayout)
        }
    }
}
