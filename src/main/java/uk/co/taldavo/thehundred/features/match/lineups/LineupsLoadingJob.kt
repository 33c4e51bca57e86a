/*
 * Builds the lineups tab's state from a match state. Officials become display-name items, and the
 * scorecard's first and second teams become player items through the view model's buildPlayerItems
 * extension. All three lists are then written into the view model's mutable state on its main
 * dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.MatchOfficialItem
import uk.co.taldavo.thehundred.features.match.MatchViewState

internal class LineupsLoadingJob(
    private val viewModel: MatchLineupsViewModel,
    private val matchState: MatchViewState,
) {
    suspend operator fun invoke() {
        // Each official shows knownAs when set, else name; no officials gives an empty list.
        val officialItems = matchState.scorecard.officials.orEmpty()
            .map { MatchOfficialItem(it.knownAs ?: it.name) }
        // Home is the first team and away the second; a missing team list or team leaves the
        // receiver null.
        val homeTeam = matchState.scorecard.teams?.firstOrNull()
        val homePlayers = with(viewModel) {
            homeTeam.buildPlayerItems(matchState.fixtureItem.homeTeam, matchState.fixtureItem.isWomens)
        }
        val awayTeam = matchState.scorecard.teams?.getOrNull(1)
        val awayPlayers = with(viewModel) {
            awayTeam.buildPlayerItems(matchState.fixtureItem.awayTeam, matchState.fixtureItem.isWomens)
        }
        withContext(viewModel.dispatchers.mainDispatcher){
            viewModel.mutableState.update {
                it.copy(
                    officials = officialItems,
                    homeTeam = homePlayers,
                    awayTeam = awayPlayers
                )
            }
        }
    }
}
