/*
 * Two team ids with integer percentages; all four may be null.
 */
package com.cysanix.cricviz.core.domain

interface MatchWinviz {
	val team1Id: String?
	val team1Percent: Int?
	val team2Id: String?
	val team2Percent: Int?
}
