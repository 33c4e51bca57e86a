/*
 * Non-null list of per-player batting totals for a competition.
 */
package com.cysanix.cricviz.core.domain

interface CompetitionBattingStats {
	val result: List<CompetitionPlayerBattingStats>
}
