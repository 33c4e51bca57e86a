package uk.co.taldavo.thehundred.features.preferences

import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

internal class LoadAvailableTeamsLambda(
    private val viewModel: ChooseTeamViewModel,
) {
    /**
     * Teams come back sorted by order, with one placeholder item appended after the sort.
     */
    suspend operator fun invoke(): List<UserPrefsTeamItem> {
        val items =
            viewModel.getAvailableFavouriteTeamsUseCase
                .invoke()
                .sortedBy { it.order }
                .map { prefsTeam ->
                    val team = prefsTeam.team
                    // A null team yields an item with only id, selected and order set; every
                    // display field and Opta id is null.
                    UserPrefsTeamItem(
                        id = prefsTeam.id,
                        name = team?.name,
                        namePlural = team?.teamName,
                        logoUrl = team?.chooseTeamCrest,
                        teamImageUrl = team?.teamBackground,
                        mensTeamOptaId = team?.menTeamId,
                        womensTeamOptaId = team?.womensTeamId,
                        selected = prefsTeam.selected,
                        order = prefsTeam.order,
                    )
                }.toMutableList()

        // Placeholder item that always sorts last
        items.add(
            UserPrefsTeamItem(
                id = -1,
                name = null,
                namePlural = null,
                logoUrl = null,
                teamImageUrl = null,
                mensTeamOptaId = null,
                womensTeamOptaId = null,
                order = Int.MAX_VALUE,
                selected = false,
            ),
        )

        return items
    }
}
