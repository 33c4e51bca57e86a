package uk.co.taldavo.thehundred.features.match.live

import uk.co.taldavo.thehundred.features.match.InningsPhase

// Named-argument form of the Java live state, as the live state update builds it.
internal fun MatchLiveState(
    match: String?,
    currentInning: InningsPhase?,
    betweenInnings: Boolean,
    matchInPlayItem: MatchInPlayItem?,
    firstInningBallByBallItems: List<*>,
    secondInningBallByBallItems: List<*>,
    pcbs: List<*>
) = MatchLiveViewState(match, currentInning, betweenInnings, matchInPlayItem, firstInningBallByBallItems, secondInningBallByBallItems, pcbs)
