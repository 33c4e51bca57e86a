/*
 * Suspending shortcut that fetches a team's blocks from fixturesRepository by pageId.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team

suspend fun MyTeamViewModel.fetchPageSuspend(team: Team) = fixturesRepository.getTeamDJBlocks(team.pageId)
