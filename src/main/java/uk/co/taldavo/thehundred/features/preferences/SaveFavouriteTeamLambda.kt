/*
 * Sets the chosen favourite team through the use case, tags the device with the team's men's id,
 * and stores the team on the view model. It then runs a follow-up effect on the effect dispatcher.
 * If the set call does not return true, EmitResetEffect runs instead. Any exception is logged and
 * EmitLoadEffect runs.
 */
package uk.co.taldavo.thehundred.features.preferences

import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

internal class SaveFavouriteTeamLambda(
    private val viewModel: ChooseTeamViewModel,
    private val teamItem: UserPrefsTeamItem,
    private val team: Team,
    private val selected: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val success = viewModel.setFavouriteTeamUseCase.invoke(teamItem.id)
            // Both false and null count as failure, so the tag and save steps are skipped.
            if (success != true) {
                withContext(viewModel.dispatchers.effectDispatcher) {
                    EmitResetEffect(viewModel)
                }
                return
            }

            val teamId = teamItem.mensTeamOptaId
            viewModel.tagsMediator.updateTags(
                listOf(
                    DeviceTag(
                        name = "favouriteTeam",
                        value = teamId.toString(),
                    ),
                ),
            )

            viewModel.saveFavouriteTeam(team)

            withContext(viewModel.dispatchers.effectDispatcher) {
                // The effect receives the selected flag passed into this class, not one read back
                // from the item.
                SaveFavouriteTeamEffect(viewModel, teamItem, selected)
            }
        } catch (e: Exception) {
            Timber.e(e)

            withContext(viewModel.dispatchers.effectDispatcher) {
                EmitLoadEffect(viewModel)
            }
        }
    }
}
