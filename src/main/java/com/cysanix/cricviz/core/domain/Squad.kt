/*
 * One team's player list with a numeric team id; all fields are nullable.
 */
package com.cysanix.cricviz.core.domain

interface Squad {
	val players: List<Player>?
	val teamId: Int?
	val teamName: String?
}
