/*
 * One batter's scorecard line; counts are nullable strings and need parsing, while status is
 * always set.
 */
package com.cysanix.cricviz.core.domain

interface Batting {
    val ballsFaced: String?
    val battingPosition: String
    val dismissalStr: String?
    val fours: String?
    val playerId: String
    val runs: String?
    val sixes: String?
    val strikeRating: String?

    val status: BattingStatus
}
