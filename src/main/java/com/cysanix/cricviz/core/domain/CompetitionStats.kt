/*
 * Result of getCompetitionStats; the batting and bowling tables may each be null.
 */
package com.cysanix.cricviz.core.domain

interface CompetitionStats {
    val batting: CompetitionBattingStats?
    val bowling: CompetitionBowlingStats?
}
