/*
 * Binds an already-inflated view to the tables layout binding; TablesFragment passes it by
 * reference as its binding factory.
 */
package uk.co.taldavo.thehundred.features.tables

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentTablesBinding

internal fun FragmentTablesBinder(view: View): FragmentTablesBinding {
    return FragmentTablesBinding.bind(view)
}
