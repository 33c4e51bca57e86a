package uk.co.taldavo.thehundred.features.home

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Venue

/**
 * Loads the fixtures state with the given venues and publishes it to the home state (each live update)
 */
class LoadTeamsAction(
    private val viewModel: HomeViewModel,
    private val teams: List<Venue>
) {
    /**
     * Loading runs on the caller's dispatcher; only the state write moves to the main dispatcher.
     */
    suspend operator fun invoke() {
        val content = viewModel.loadFixturesState(teams)
        withContext(viewModel.dispatchers.mainDispatcher) {
            // Fixtures and results are always published as SUCCESS with no message, even when the
            // loaded lists are empty.
            viewModel.state.value =
                viewModel.requireState().copy(myTeamMatches = content.myTeamMatches, fixtures = Resource(ResourceStatus.SUCCESS, content.fixtures, null), results = Resource(ResourceStatus.SUCCESS, content.results, null))
        }
    }
}
