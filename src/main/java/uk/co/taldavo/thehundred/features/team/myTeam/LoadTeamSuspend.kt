/*
 * Suspending shortcut that passes a team and refresh flag to loadStarPlayers.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team

suspend fun MyTeamViewModel.loadTeamSuspend(
    team: Team,
    refresh: Boolean
) = loadStarPlayers(team, refresh)
