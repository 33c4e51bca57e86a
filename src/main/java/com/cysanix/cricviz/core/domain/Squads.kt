/*
 * Competition id, name, season and its squads, all nullable.
 */
package com.cysanix.cricviz.core.domain

interface Squads {
	val compId: Int?
	val compName: String?
	val compSeason: String?
	val squads: List<Squad>?
}
