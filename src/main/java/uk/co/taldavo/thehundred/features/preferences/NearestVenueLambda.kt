/*
 * Finds the view model's venue closest to the first reported location and makes the matching
 * loaded team item the current team in UI state. A missing location, venue or team id ends the
 * call with no change.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.location.Location
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.domain.Team

internal class NearestVenueLambda(
    private val locationResult: LocationResult?,
    private val viewModel: ChooseTeamViewModel,
) {
    suspend operator fun invoke() {
        // Only the first location is used. A null result or an empty list returns with the state
        // untouched.
        val lastLocation = locationResult?.locations?.firstOrNull() ?: return

        val nearestVenue =
            viewModel.teams.minByOrNull { venue ->
                val destination = Location("").apply {
                    latitude = venue.lat
                    longitude = venue.lon
                }

                lastLocation.distanceTo(destination)
            } ?: return

        // A nearest venue without a men's team stops here, and no other venue is tried.
        val nearestTeamId = nearestVenue.menTeam ?: return

        viewModel.uiState.update { state ->
            state.copy(
                currentTeam = state.teams?.data?.firstOrNull {
                    Team.fromTeamId(it.mensTeamOptaId) == nearestTeamId
                },
            )
        }
    }
}
