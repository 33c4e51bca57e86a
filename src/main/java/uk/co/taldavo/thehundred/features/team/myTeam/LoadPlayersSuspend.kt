/*
 * Suspending shortcut that passes a player list to the view model's loadMatchMap.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.entities.PlayerStatsItem

suspend fun MyTeamViewModel.loadPlayersSuspend(players: List<PlayerStatsItem>) = loadMatchMap(players)
