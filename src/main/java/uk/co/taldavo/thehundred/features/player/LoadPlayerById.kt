/*
 * Loads a player through PlayerViewModel.loadPlayer, passing the Int id as a decimal string.
 */
package uk.co.taldavo.thehundred.features.player

class LoadPlayerById(
    private val viewModel: PlayerViewModel,
    private val playerId: Int,
) {
    suspend fun load(): Any? {
        val flowPlayer = viewModel.loadPlayer(playerId = "$playerId")
        return flowPlayer
    }
}
