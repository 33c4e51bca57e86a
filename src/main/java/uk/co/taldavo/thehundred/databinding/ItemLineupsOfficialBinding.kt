/*
 * Wraps an official's row whose layout root is itself the TextView, so bind only casts and never
 * searches children. The only failure is a ClassCastException when the view is not a TextView.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for one match official's row of the line-ups; the layout is the text itself.
 */
class ItemLineupsOfficialBinding(
    @JvmField val root: TextView
) : ViewBinding {
    override fun getRoot(): TextView = root

    companion object {
        /**
         * Parentless inflation gives the text no layout params from a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemLineupsOfficialBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemLineupsOfficialBinding {
            // Detached inflation keeps the result the TextView rather than the parent.
            val view = inflater.inflate(R.layout.item_lineups_official, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemLineupsOfficialBinding {
            return ItemLineupsOfficialBinding(view as TextView)
        }
    }
}
