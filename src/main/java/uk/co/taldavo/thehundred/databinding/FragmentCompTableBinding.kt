/*
 * A binding whose root is also its only named view. bind casts the given view to RecyclerView and
 * stores it in both fields, with no child lookup. A layout rooted in any other view makes that
 * cast throw ClassCastException.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for a competition table: the layout's root is the table's RecyclerView itself, so root
 * and tableRv are the same view.
 */
class FragmentCompTableBinding(
    @JvmField val root: RecyclerView,
    @JvmField val tableRv: RecyclerView
) : ViewBinding {
    override fun getRoot(): RecyclerView = root

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): FragmentCompTableBinding {
            // Inflated detached, with a null parent, so the caller attaches getRoot() itself.
            return bind(layoutInflater.inflate(R.layout.fragment_comp_table, null, false))
        }

        @JvmStatic
        fun bind(view: View): FragmentCompTableBinding {
            val rv = view as RecyclerView
            // The same instance goes in twice, so root and tableRv always refer to one view.
            return FragmentCompTableBinding(rv, rv)
        }
    }
}
