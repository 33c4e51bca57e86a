/*
 * Fetches the team's fixtures and results, then switches to the main dispatcher to merge them into
 * the current view state and end the initial load.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.core.resource.ContentState
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Team

internal suspend fun MyTeamViewModel.loadTeamDataFunction(venueDatas: List<VenueData>, team: Team) {
    val data = loadFixturesAndResults(venueDatas, team)
    withContext(dispatchers.mainDispatcher) {
        val oldData = mutableState.value
        // The state must already hold a value; a null here throws IllegalArgumentException before
        // anything is written.
        requireNotNull(oldData)
        // A null new list keeps the old data, so a failed fetch leaves the previous fixtures
        // shown, still marked SUCCESS with no error.
        fun <T : Any> getResource(item: T?, fallback: T?): Resource<T> =
            Resource(
                contentState = ContentState.SUCCESS,
                data = item ?: fallback,
                error = null
            )
        mutableState.value = oldData.copy(
            initialLoad = false,
            fixtures = getResource(data?.fixtures, oldData.fixtures?.data),
            results = getResource(data?.results, oldData.results?.data)
        )
    }
}
