/*
 * Forwards to CompTableViewModel.loadFilteredMatches, which yields knockout fixtures, or null when
 * fetching or mapping throws.
 */
package uk.co.taldavo.thehundred.features.tables

import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.FixtureItem

internal suspend fun CompTableViewModel.loadFilteredMatchesCoroutine(
        compId: Int,
        apiMatches: List<Venue>
): List<FixtureItem>? {
    return loadFilteredMatches(compId, apiMatches)
}
