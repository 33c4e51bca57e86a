package uk.co.taldavo.thehundred.features.player

import com.cysanix.tracker2.models.TrackingEvent

class ScreenDataTeamMapper(val fragment: PlayerFragment) :
    (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data {

    /**
     * Only teamId and teamName are replaced; every other field keeps its incoming value.
     */
    override fun invoke(it: TrackingEvent.Screen.Data): TrackingEvent.Screen.Data = it.copy(
            teamId = fragment.team.menTeamId.toString(),
            teamName = fragment.getString(fragment.team.teamName)
    )
}
