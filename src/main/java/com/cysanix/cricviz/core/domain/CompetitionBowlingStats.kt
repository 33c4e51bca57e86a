/*
 * Non-null list of per-player bowling totals for a competition.
 */
package com.cysanix.cricviz.core.domain

interface CompetitionBowlingStats {
	val result: List<CompetitionPlayerBowlingStats>
}
