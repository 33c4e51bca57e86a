/*
 * Converts ball-by-ball data into flat per-ball items, keeping the order of overs and balls.
 * mapToBallByBallItems resolves player ids against both teams and credits each ball to the
 * batter's side or the bowler's side. mapToWhoWonEachBallItems takes the winner from the feed's
 * per-ball result instead. Both skip balls whose winning team Team.fromTeamId cannot map.
 */
package uk.co.taldavo.thehundred.domain

import com.cysanix.cricviz.core.domain.BallByBall
import com.cysanix.cricviz.core.domain.MatchTeam
import uk.co.taldavo.thehundred.entities.BallByBallItem
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem

object MatchBallByBallHelper {
    fun mapToBallByBallItems(ballByBall: BallByBall?, teams: List<MatchTeam>, isWomens: Boolean): List<BallByBallItem> {
        // Players of every team are pooled, so an id can match either side. Ids are compared as
        // strings.
        val players = teams.flatMap { it.players }
        val overs = ballByBall?.bbb ?: emptyList()

        val balls = overs.flatMap { over ->
            over.balls.orEmpty().mapNotNull { ball ->
                val winningPlayer = if ((ball.runs ?: 0) > 0) {
                    // A ball with runs above zero, for example 2, is credited to the batter. A
                    // ball with no runs goes to the bowler.
                    players.first { it.playerId.toString() == ball.batterId }
                } else {
                    players.first { it.playerId.toString() == ball.bowlerId }
                }
                // The owning team is found by player equality. If no team matches, the ball is
                // dropped further down.
                val winningTeam = teams.firstOrNull { it.players.any { player -> player == winningPlayer } }

                // The bowler, batter and non-striker ids must each match a pooled player, or
                // first() throws NoSuchElementException.
                BallByBallItem(
                    ball.ballId,
                    ball.legalBallNumber.orEmpty(),
                    ball.ballsBowled,
                    ball.runs ?: 0,
                    ball.legByes ?: 0,
                    ball.byes ?: 0,
                    ball.isOut,
                    ball.noBalls,
                    ball.wides,
                    players.first { it.playerId.toString() == ball.bowlerId }.knownAs ?: players.first {
                        it.playerId.toString() == ball.bowlerId
                    }.name,
                    players.first { it.playerId.toString() == ball.bowlerId }.playerId,
                    players.first { it.playerId.toString() == ball.batterId }.knownAs ?: players.first {
                        it.playerId.toString() == ball.batterId
                    }.name,
                    players.first { it.playerId.toString() == ball.batterId }.playerId,
                    players.first { it.playerId.toString() == ball.nonStrikerPlayerId }.name ?: players.first {
                        it.playerId.toString() == ball.nonStrikerPlayerId
                    }.knownAs,
                    players.first { it.playerId.toString() == ball.nonStrikerPlayerId }.playerId,
                    winningTeam?.let { Team.fromTeamId(it.teamId) } ?: return@mapNotNull null,
                    winningPlayer.playerId,
                    isWomens
                )
            }
        }
        return balls
    }

    fun mapToWhoWonEachBallItems(ballByBall: BallByBall?): List<WhoWonEachBallItem> {
        val overs = ballByBall?.bbb ?: emptyList()
        // A ball is dropped when Team.fromTeamId maps its whoWonEachBall team id to null.
        val balls = overs.flatMap { over ->
            over.balls.orEmpty().mapNotNull { ball ->
                WhoWonEachBallItem(
                    ball.ballId,
                    ball.ballsBowled,
                    ball.runs ?: 0,
                    ball.legByes ?: 0,
                    ball.byes ?: 0,
                    ball.isOut,
                    ball.noBalls,
                    ball.wides,
                    Team.fromTeamId(ball.whoWonEachBall?.winningTeamId) ?: return@mapNotNull null
                )
            }
        }
        return balls
    }
}
