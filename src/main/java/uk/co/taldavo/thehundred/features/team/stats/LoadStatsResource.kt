/*
 * Applies a loaded stats resource to the detail view model by running ApplyResourceState inside
 * withContext on the view model's io dispatcher, suspending the caller until the state is set.
 */
package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class LoadStatsResource(
    private val viewModel: StatsDetailViewModel,
    private val resource: Resource<List<PlayerStatsItem>>
) {
    suspend operator fun invoke() {
        withContext(viewModel.dispatchers.io) {
            ApplyResourceState(
                viewModel = viewModel,
                resource = resource
            )()
        }
    }
}
