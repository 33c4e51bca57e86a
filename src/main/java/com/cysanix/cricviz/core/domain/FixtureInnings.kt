/*
 * Innings summary inside a fixture; only inningsNumber is required, and target is an Int.
 */
package com.cysanix.cricviz.core.domain

interface FixtureInnings {
	val ballLimit: String?
	val balls: String?
	val battingTeamId: String?
	val inningsNumber: String
	val overs: String?
	val runs: String?
	val target: Int?
	val wickets: String?
}
