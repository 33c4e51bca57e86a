/*
 * One delivery under Over: ids, runs, extras and dismissal, plus optional win-probability and
 * ball-winner data.
 */
package com.cysanix.cricviz.core.domain

interface Ball {
    val ballId: String?
    val ballNumber: String?
    val ballsBowled: Int?
    val batterId: String?
    val bowlerId: String?
    val byes: Int?
    val dismissal: String?
    val dismissalString: String?
    val legByes: Int?
    val legalBallNumber: String?
    val noBalls: Boolean
    val nonStrikerPlayerId: String?
    val outPlayerId: String?
    val runs: Int?
    val wides: Boolean
    val isOut: Boolean

    val winviz: WinViz?
    val whoWonEachBall: WhoWonEachBall?
}
