/*
 * Passes the player and season ids unchanged to PlayerViewModel.loadSeason and returns its result
 * as Any?.
 */
package uk.co.taldavo.thehundred.features.player

class LoadPlayerSeason(
    private val viewModel: PlayerViewModel,
    private val playerId: Int,
    private val seasonId: Int,
) {
    suspend fun load(): Any? {
        val season = viewModel.loadSeason(playerId, seasonId)
        return season
    }
}
