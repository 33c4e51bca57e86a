/*
 * Loads top-performer stats for a fixture by passing its home team, away team and competition id
 * to the view model's getTopPerformers, which may return null.
 */
package uk.co.taldavo.thehundred.features.match

import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel.Companion.getTopPerformers
import uk.co.taldavo.thehundred.entities.MatchStats

class MatchTeamsLoader(
    private val viewModel: MatchCentreViewModel,
    private val fixture: FixtureItem
) {
    suspend fun load() : MatchStats? = viewModel.getTopPerformers(
        fixture.homeTeam,
        fixture.awayTeam,
        fixture.competitionId
    )
}
