package uk.co.taldavo.thehundred.domain

import com.cysanix.cricviz.core.domain.BallByBall
import com.cysanix.cricviz.core.domain.MatchTeam
import uk.co.taldavo.thehundred.entities.BallByBallItem
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem

object MatchBallByBallHelper {
    fun mapToBallByBallItems(ballByBall: BallByBall?, teams: List<MatchTeam>, isWomens: Boolean): List<BallByBallItem> {
        val players = teams.flatMap { it.players }
        val overs = ballByBall?.bbb ?: emptyList()

        val balls = overs.flatMap { over ->
            over.balls.orEmpty().mapNotNull { ball ->
                val winningPlayer = if ((ball.runs ?: 0) > 0) {
                    // A ball with runs credits the batter; otherwise the bowler wins it. first
                    // throws if the id is not in either team's players.
                    players.first { it.playerId.toString() == ball.batterId }
                } else {
                    players.first { it.playerId.toString() == ball.bowlerId }
                }
                // Balls whose winner belongs to no team, or whose team id Team.fromTeamId cannot
                // map, are dropped by mapNotNull.
                val winningTeam = teams.firstOrNull { it.players.any { player -> player == winningPlayer } }

                BallByBallItem(
                    ballId = ball.ballId,
                    overNumber = ball.legalBallNumber.orEmpty(),
                    deliveryNumber = ball.ballsBowled,
                    runs = ball.runs ?: 0,
                    legByes = ball.legByes ?: 0,
                    byes = ball.byes ?: 0,
                    isOut = ball.isOut,
                    noBalls = ball.noBalls,
                    wides = ball.wides,
                    bowlerName = players.first { it.playerId.toString() == ball.bowlerId }.knownAs ?: players.first {
                        it.playerId.toString() == ball.bowlerId
                    }.name,
                    bowlerId = players.first { it.playerId.toString() == ball.bowlerId }.playerId,
                    batterName = players.first { it.playerId.toString() == ball.batterId }.knownAs ?: players.first {
                        it.playerId.toString() == ball.batterId
                    }.name,
                    batterId = players.first { it.playerId.toString() == ball.batterId }.playerId,
                    nonStrikerName = players.first { it.playerId.toString() == ball.nonStrikerPlayerId }.name ?: players.first {
                        it.playerId.toString() == ball.nonStrikerPlayerId
                    }.knownAs,
                    nonStrikerId = players.first { it.playerId.toString() == ball.nonStrikerPlayerId }.playerId,
                    winningTeam = winningTeam?.let { Team.fromTeamId(it.teamId) } ?: return@mapNotNull null,
                    winnerId = winningPlayer.playerId,
                    isWomens = isWomens
                )
            }
        }
        return balls
    }

    /**
     * Takes the winning team straight from the feed's whoWonEachBall data instead of deriving it
     * from runs and players.
     */
    fun mapToWhoWonEachBallItems(ballByBall: BallByBall?): List<WhoWonEachBallItem> {
        val overs = ballByBall?.bbb ?: emptyList()
        val balls = overs.flatMap { over ->
            over.balls.orEmpty().mapNotNull { ball ->
                WhoWonEachBallItem(
                    ballId = ball.ballId,
                    deliveryNumber = ball.ballsBowled,
                    runs = ball.runs ?: 0,
                    legByes = ball.legByes ?: 0,
                    byes = ball.byes ?: 0,
                    isOut = ball.isOut,
                    noBalls = ball.noBalls,
                    wides = ball.wides,
                    winningTeam = Team.fromTeamId(ball.whoWonEachBall?.winningTeamId) ?: return@mapNotNull null
                )
            }
        }
        return balls
    }
}
