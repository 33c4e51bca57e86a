/*
 * Wraps a loadFixturesAndResults call on a fixed view model, venue list and team as one suspend
 * call.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue

class MyTeamFetchCoroutine(
    private val viewModel: MyTeamViewModel,
    private val venues: List<Venue>,
    private val team: Team
) {
    suspend fun fetch() = viewModel.loadFixturesAndResults(venues, team)
}
