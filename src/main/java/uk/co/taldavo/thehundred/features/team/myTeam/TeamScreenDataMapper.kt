/*
 * Copies the screen tracking data with the owner's team: menTeamId becomes text, and teamName is
 * resolved as a string resource; other fields are kept.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.tracker2.models.TrackingEvent

internal class TeamScreenDataMapper(private val owner: MyTeamFragment) :
    (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data {
    override fun invoke(data: TrackingEvent.Screen.Data): TrackingEvent.Screen.Data {
        return with(data) {
            copy(
                teamId = owner.team.menTeamId.toString(),
                teamName = owner.getString(owner.team.teamName)
            )
        }
    }
}
