/*
 * Fetches a player's first page for a team through PlayerViewModel.loadPage, sending the Int id as
 * a string.
 */
package uk.co.taldavo.thehundred.features.player

import uk.co.taldavo.thehundred.domain.Team

class LoadPlayerPage(
    private val viewModel: PlayerViewModel,
    private val playerId: Int,
    private val team: Team
) {
    suspend fun load(): Any? {
        // Page index 0 and page size 10 are fixed here, whatever the caller wants.
        val player = viewModel.loadPage("$playerId", team = team, page = 0, pageSize = 10)
        return player
    }
}
