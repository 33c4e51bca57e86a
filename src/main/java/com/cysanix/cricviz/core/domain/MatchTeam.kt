/*
 * Scorecard team with a required id, name and player list.
 */
package com.cysanix.cricviz.core.domain

interface MatchTeam {
	val name: String
	val players: List<Player>
	val teamId: String
}
