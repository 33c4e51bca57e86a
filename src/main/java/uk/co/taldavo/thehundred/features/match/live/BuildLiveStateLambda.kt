/*
 * Turns a match snapshot into the live tab's state. Both innings' ball-by-ball data are mapped to
 * list items, and the current inning's items decide whether an in-play card can be built. The
 * result is handed to LiveStateUpdateLambda on the default dispatcher. The class is a suspend
 * function object that is invoked with a CoroutineScope it does not use.
 */
package uk.co.taldavo.thehundred.features.match.live

import com.cysanix.cricviz.core.domain.BallByBall
import com.cysanix.cricviz.core.domain.MatchTeam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.MatchBallByBallHelper
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.MatchViewState
import uk.co.taldavo.thehundred.features.match.live.MatchPlayerBowlerItem as InPlayBowler

internal class BuildLiveStateLambda(
    private val matchData: MatchViewState,
    private val playerIds: List<MatchTeam>,
    private val includeAll: Boolean,
    private val viewModel: MatchLiveViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = MatchBallByBallHelper
        val firstInningItems =
            helper.mapToBallByBallItems(matchData.ballByBalls?.first as BallByBall?, playerIds, includeAll).toList()
        val secondInningItems =
            helper.mapToBallByBallItems(matchData.ballByBalls?.second as BallByBall?, playerIds, includeAll).toList()
        val currentInning = matchData.currentInning
        val currentInningItems =
            if (currentInning == InningsPhase.SECOND) secondInningItems else firstInningItems

        // The in-play item is only shown for a live match with ball-by-ball data for the current inning
        val liveState: MatchInPlayItem? = run {
            // With no items for that inning, there is no latest ball to read players from, so no
            // in-play card is made.
            if (currentInningItems.isEmpty()) return@run null
            val scorecard = matchData.scorecard
            if (scorecard == null || matchData.fixtureItem.status != MatchStatus.LIVE) return@run null
            // FIRST reads innings[0], while SECOND and BETWEEN read innings[1], so a scorecard
            // that holds one innings gives null until the second one appears.
            val inning = (
                if (currentInning == InningsPhase.FIRST) scorecard.innings.firstOrNull()
                else scorecard.innings.getOrNull(1)
                ) ?: return@run null
            // An unknown team id drops the whole card rather than showing it half filled.
            val battingTeam = Team.fromTeamId(inning.battingTeamId) ?: return@run null
            val bowlingTeam = Team.fromTeamId(inning.bowlingTeamId) ?: return@run null

            // Bowler of the latest ball, looked up in the scorecard's players and bowling figures
            val bowler = currentInningItems.firstOrNull()?.bowlerId?.let { bowlerId ->
                val player = scorecard.teams.orEmpty().map { it.players }.flatten()
                    .firstOrNull { it.playerId == bowlerId }
                    ?: return@let null
                // Bowling figures key players by string id, hence the toString; a bowler with no
                // figures yet still shows 0 wickets from 0 balls.
                val bowling = inning.bowling.firstOrNull { it.playerId == bowlerId.toString() }
                InPlayBowler(
                    player.knownAs ?: player.playerName ?: player.name,
                    bowlerId,
                    bowling?.wickets?.toInt() ?: 0,
                    bowling?.balls?.toInt() ?: 0
                )
            } ?: return@run null

            // Striker and non-striker both come from the latest ball, and if either is missing
            // from the scorecard the card is dropped.
            val batters = MatchLiveViewModel.findBatter(
                currentInningItems.firstOrNull()?.batterId,
                scorecard.teams.orEmpty(),
                inning
            )?.let { striker ->
                MatchLiveViewModel.findBatter(
                    currentInningItems.firstOrNull()?.nonStrikerBatterId,
                    scorecard.teams.orEmpty(),
                    inning
                )?.let { nonStriker -> striker to nonStriker }
            } ?: return@run null

            MatchInPlayItem(
                battingTeam,
                bowlingTeam,
                batters.first,
                batters.second,
                bowler,
                currentInning == InningsPhase.BETWEEN,
                includeAll
            )
        }

        // Only the state write runs on the default dispatcher; the mapping above runs on the
        // dispatcher that invoked this.
        withContext(
            viewModel.dispatchers.defaultDispatcher,
            LiveStateUpdateLambda(viewModel, matchData, liveState, firstInningItems, secondInningItems)
        )
    }
}
