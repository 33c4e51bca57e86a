/*
 * Non-null Int id of the team that won a single ball.
 */
package com.cysanix.cricviz.core.domain

interface WhoWonEachBall {
    val winningTeamId: Int
}
