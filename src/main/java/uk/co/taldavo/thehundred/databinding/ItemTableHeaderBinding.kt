/*
 * Wraps the league table's column-title row, which has no looked-up children, so bind only casts
 * the inflated root to ConstraintLayout. Both inflate overloads pass through bind; the
 * one-argument form uses no parent and does not attach.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the league table's column header row.
 */
class ItemTableHeaderBinding(
    @JvmField val root: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemTableHeaderBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTableHeaderBinding {
            val view = inflater.inflate(R.layout.item_table_header, parent, false)
            if (attachToParent) {
                // Only reached when attachToParent is true; a null parent leaves the row detached
                // without error.
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemTableHeaderBinding {
            return ItemTableHeaderBinding(view as ConstraintLayout)
        }
    }
}
