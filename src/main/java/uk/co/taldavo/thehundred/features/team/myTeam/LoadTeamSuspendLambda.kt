package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team

/**
 * Suspends on the view model's team table load and returns its result untyped.
 */
internal suspend fun loadTeam(viewModel: MyTeamViewModel, team: Team): Any? {
    return viewModel.loadTeamTables(team)
}
