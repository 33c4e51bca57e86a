/*
 * Points-table row: result counts, position and teamId are non-null Ints, while points, net run
 * rate and bonuses stay nullable strings.
 */
package com.cysanix.cricviz.core.domain

interface Team {
	val adjusted: String?
	val battingBonus: String?
	val bonusPoints: String?
	val bowlingBonus: String?
	val drawn: Int
	val lost: Int
	val matches: Int
	val netRunRate: String?
	val noResult: Int
	val points: String?
	val position: Int
	val teamId: Int
	val teamName: String?
	val tied: Int
	val won: Int
}
