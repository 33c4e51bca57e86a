/*
 * Per-ball batting, bowling and tie percentages, kept as nullable strings.
 */
package com.cysanix.cricviz.core.domain

interface WinViz {
    val battingTeamPercent: String?
    val bowlingTeamPercent: String?
    val tiePercent: String?
}
