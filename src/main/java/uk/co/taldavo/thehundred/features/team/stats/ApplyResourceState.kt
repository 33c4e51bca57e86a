/*
 * Publishes a stats resource to the detail screen by replacing the view model's mutableState value
 * with a new StatsViewState that wraps it.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class ApplyResourceState(
    private val viewModel: StatsDetailViewModel,
    private val resource: Resource<List<PlayerStatsItem>>
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = StatsViewState(
            resource
        )
    }
}
