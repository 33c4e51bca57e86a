/*
 * Calls the companion's fetchVenueMatches with the fixture's id, passing the optional from and to
 * bounds through unchanged.
 */
package uk.co.taldavo.thehundred.features.match

import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel.Companion.fetchVenueMatches

internal suspend fun MatchCentreViewModel.teamIdsCoroutine(request: FixtureItem, from: Int?, to: Int?) =
    fetchVenueMatches(request.id, from, to)
