/*
 * Per-player competition bowling totals: rates are Doubles, wickets an Int, dots a string.
 */
package com.cysanix.cricviz.core.domain

interface CompetitionPlayerBowlingStats {
    val playerId: String
    val teamAbbreviation: String?
    val dots: String?
    val matches: Int?
    val wickets: Int?
    val economyRate: Double?
    val strikeRate: Double?
}
