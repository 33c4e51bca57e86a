/*
 * Reads the raw venues resource as text through the fragment's resources and passes it to
 * Venue.getVenues.
 */
package uk.co.taldavo.thehundred.features.tables

import com.belralin.icutils.utils.readRawText
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Venue

class VenuesLoader(private val fragment: CompTableFragment) : () -> List<Venue> {
    override fun invoke(): List<Venue> =
        Venue.getVenues(readRawText(fragment.resources, R.raw.venues))
}
