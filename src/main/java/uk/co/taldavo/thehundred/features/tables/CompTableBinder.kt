/*
 * Wraps an already inflated view as the table screen's binding by casting it to RecyclerView and
 * using it as both root and list; one shared instance feeds the delegate.
 */
package uk.co.taldavo.thehundred.features.tables

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.databinding.FragmentCompTableBinding

internal class CompTableBinder : (View) -> FragmentCompTableBinding {
    override fun invoke(v: View): FragmentCompTableBinding {
        val rv = v as RecyclerView
        return FragmentCompTableBinding(rv, rv)
    }

    companion object {
        val instance = CompTableBinder()
    }
}
