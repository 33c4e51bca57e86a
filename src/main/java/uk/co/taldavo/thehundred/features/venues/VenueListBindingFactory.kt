/*
 * Binds an already inflated view to FragmentVenueListBinding, and the companion keeps one shared
 * instance for callers to reuse.
 */
package uk.co.taldavo.thehundred.features.venues

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentVenueListBinding

class VenueListBindingFactory : (View) -> FragmentVenueListBinding {

    override fun invoke(view: View): FragmentVenueListBinding = FragmentVenueListBinding.bind(view)

    companion object {
        val BINDING_FACTORY = VenueListBindingFactory()
    }
}
