/*
 * Forwards the stored page, page size and team to PlayerViewModel.loadCareer and returns its
 * result as Any?.
 */
package uk.co.taldavo.thehundred.features.player

import uk.co.taldavo.thehundred.domain.Team

class LoadPlayerCareer(
    private val page: Int,
    private val pageSize: Int,
    private val team: Team,
    private val viewModel: PlayerViewModel,
) {
    suspend fun load(): Any? {
        val career = viewModel.loadCareer(page, pageSize, team)
        return career
    }
}
