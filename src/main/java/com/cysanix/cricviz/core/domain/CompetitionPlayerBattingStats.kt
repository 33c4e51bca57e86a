/*
 * Per-player competition batting totals with mixed types: runs is Int, but sixes and highestScore
 * are strings.
 */
package com.cysanix.cricviz.core.domain

interface CompetitionPlayerBattingStats {
    val fifties: Int?
    val highestScore: String?
    val hundreds: Int?
    val matches: Int?
    val playerId: String
    val runs: Int?
    val sixes: String?
    val teamAbbreviation: String?
}
