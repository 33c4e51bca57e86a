/*
 * Returns PlayerViewModel.loadProfile's result for the stored Int player id, typed as Any?.
 */
package uk.co.taldavo.thehundred.features.player

class LoadPlayerProfile(private val viewModel: PlayerViewModel, private val playerId: Int) {
    suspend fun load(): Any? {
        val pPlayerId = viewModel.loadProfile(playerId)
        return pPlayerId
    }
}
