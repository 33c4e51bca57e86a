package uk.co.taldavo.thehundred.features.preferences

import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.domain.PrefsTeam
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

suspend fun SaveFavouriteTeamEffect(
    viewModel: ChooseTeamViewModel,
    team: UserPrefsTeamItem,
    userInitiated: Boolean
) {
    val bus = TrackerRegistry.instance.trackingEventBus2
    // Chosen before saving, since the save below changes favTeam.
    val action = if (viewModel.userPrefs.favTeam == null) "select_favourite_team" else "update_favourite_team"
    bus.track(
        TrackingEvent.Structured(
            "favourite_team",
            action,
            team.name ?: "",
            team.id.toString()
        )
    )
    viewModel.userPrefs.saveFavouriteTeamUserPref(
        PrefsTeam(
            team.id,
            team.name ?: "",
            team.order,
            team.mensTeamOptaId ?: 0,
            team.womensTeamOptaId ?: 0,
            team.selected
        )
    )
    // Runs only after the event is tracked and the preference is saved: the onboarding moves on;
    // elsewhere (the settings' team screen) the screen stays.
    if (userInitiated) viewModel.navigateNext(userInitiated)
}
