/*
 * One bowler's figures in an innings; every count is a nullable string.
 */
package com.cysanix.cricviz.core.domain

interface Bowling {
	val balls: String?
	val bowlingPosition: String
	val dots: String?
	val econ: String?
	val playerId: String
	val runs: String?
	val wickets: String?
}
