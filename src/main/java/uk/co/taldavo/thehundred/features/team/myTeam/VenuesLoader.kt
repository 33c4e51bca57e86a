/*
 * Reads the raw venues resource as text through the fragment's resources and parses it with
 * Venue.getVenues, returning the result as Any to fit a () -> Any provider.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.belralin.icutils.utils.readRawText
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Venue

class VenuesLoader(private val fragment: MyTeamFragment) : () -> Any {
    override fun invoke(): Any {
        return Venue.getVenues(readRawText(fragment.resources, R.raw.venues))
    }
}
