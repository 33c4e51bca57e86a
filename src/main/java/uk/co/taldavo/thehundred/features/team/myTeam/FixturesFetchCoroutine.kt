package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team

/**
 * Coroutine body that calls [MyTeamViewModel.fetchTeamPage] for [team] and returns its result.
 */
class FixturesFetchCoroutine(private val viewModel: MyTeamViewModel,
                             private val team: Team
) {
    /**
     * Fixed arguments 0 and 10 are passed on every call, so each fetch requests the same range.
     */
    suspend fun fetch() = viewModel.fetchTeamPage(team, 0, 10)
}
