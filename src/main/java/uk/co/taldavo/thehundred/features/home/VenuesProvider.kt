/*
 * Reads the raw venues resource as text through the fragment's resources and parses it with
 * Venue.getVenues.
 */
package uk.co.taldavo.thehundred.features.home

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Venue

class VenuesProvider(private val homeFragment: HomeFragment) {
    operator fun invoke(): List<Venue?>? {
        // Fragment resources need the fragment to be attached when this is called.
        val resources = this.homeFragment.resources
        return Venue.getVenues(com.belralin.icutils.utils.ViewUtils.readRawText(resources, R.raw.venues))
    }
}
