/*
 * One fall-of-wicket entry; player, runs and wicket count are nullable strings.
 */
package com.cysanix.cricviz.core.domain

interface FallOfWickets {
	val playerId: String?
	val runs: String?
	val wickets: String?
}
