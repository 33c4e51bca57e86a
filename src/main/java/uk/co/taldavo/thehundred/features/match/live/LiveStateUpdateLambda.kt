/*
 * Writes one complete MatchLiveState into the view model's mutable state from a snapshot built by
 * BuildLiveStateLambda, which runs it on the default dispatcher through withContext.
 */
package uk.co.taldavo.thehundred.features.match.live

import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.entities.BallByBallItem
import uk.co.taldavo.thehundred.features.match.MatchViewState

internal class LiveStateUpdateLambda(
    private val model: MatchLiveViewModel,
    private val matchData: MatchViewState,
    private val liveState: MatchInPlayItem?,
    private val firstInningItems: List<BallByBallItem>,
    private val secondInningItems: List<BallByBallItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The between-innings flag comes from this read rather than from liveState, so the in-play
        // card's own between flag can differ from it.
        val currentState = model.mutableState.value
        // Only the between-innings flag is carried over from the current state
        model.mutableState.value = MatchLiveState(
            match = matchData.fixtureItem?.id,
            currentInning = matchData.currentInning,
            betweenInnings = currentState.betweenInnings,
            matchInPlayItem = liveState,
            firstInningBallByBallItems = firstInningItems,
            secondInningBallByBallItems = secondInningItems,
            pcbs = matchData.pcbs
        )
    }
}
