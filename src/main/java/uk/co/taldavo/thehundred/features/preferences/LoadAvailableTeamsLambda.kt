/*
 * Loads the favourite-team choices from the view model's use case and orders them by their order
 * field. Each choice is flattened, together with its looked-up team, into a UserPrefsTeamItem, and
 * one extra entry is added at the end.
 */
package uk.co.taldavo.thehundred.features.preferences

import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

internal class LoadAvailableTeamsLambda(
    private val viewModel: ChooseTeamViewModel,
) {
    suspend operator fun invoke(): List<UserPrefsTeamItem> {
        val items =
            viewModel.getAvailableFavouriteTeamsUseCase
                .invoke()
                .sortedBy { it.order }
                .map { prefsTeam ->
                    val team = prefsTeam.getTeam()
                    UserPrefsTeamItem(
                        prefsTeam.id,
                        team?.name,
                        team?.teamName,
                        team?.chooseTeamCrest,
                        team?.teamBackground,
                        team?.menTeamId,
                        team?.womensTeamId,
                        prefsTeam.selected,
                        prefsTeam.order,
                    )
                }.toMutableList()

        // Placeholder item that always sorts last
        items.add(
            UserPrefsTeamItem(
                -1,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                Int.MAX_VALUE,
            ),
        )

        // The list always holds at least the extra entry, even when the use case returns nothing.
        return items
    }
}
