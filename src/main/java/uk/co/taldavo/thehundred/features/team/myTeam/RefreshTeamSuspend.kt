/*
 * Suspending shortcut that reloads a team's stats through loadTeamStats.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team

suspend fun MyTeamViewModel.refreshTeamSuspend(
    team: Team
) = loadTeamStats(team)
