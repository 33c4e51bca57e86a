/*
 * Full match record: innings and match are required, while officials, teams and winviz are
 * optional.
 */
package com.cysanix.cricviz.core.domain

interface Scorecard {
	val innings: List<MatchInning>
	val match: Match
	val officials: List<MatchOfficial>?
	val teams: List<MatchTeam>?
	val winviz: MatchWinviz?
}
