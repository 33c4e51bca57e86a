/*
 * Turns an inflated More screen view into its FragmentMoreBinding, with one shared instance kept
 * in BINDER.
 */
package uk.co.taldavo.thehundred.features.more

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentMoreBinding

class MoreBinder: (View) -> FragmentMoreBinding {

    override fun invoke(view: View) = FragmentMoreBinding.bind(view)

    companion object {
        val BINDER = MoreBinder()
    }
}
