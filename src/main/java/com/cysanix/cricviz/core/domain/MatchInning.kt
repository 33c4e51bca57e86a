/*
 * One scorecard innings: team ids and the batting, bowling and wicket lists are non-null, while
 * totals and extras are nullable strings and target is the only Int.
 */
package com.cysanix.cricviz.core.domain

interface MatchInning {
    val ballsBowled: String?
    val batting: List<Batting>
    val battingTeamId: String
    val bowling: List<Bowling>
    val bowlingTeamId: String
    val byes: String?
    val extras: String?
    val fallOfWickets: List<FallOfWickets>
    val inningsNumber: String
    val legbyes: String?
    val noballs: String?
    val runs: String?
    val target: Int?
    val wickets: String?
    val wides: String?
}
