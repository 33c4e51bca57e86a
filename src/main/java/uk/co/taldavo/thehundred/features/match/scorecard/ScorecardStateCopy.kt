package uk.co.taldavo.thehundred.features.match.scorecard

import uk.co.taldavo.thehundred.features.match.InningsPhase

// Kotlin copy of the Java scorecard state, as the loader calls it.
fun ScorecardViewState.copy(
    cricVizId: String? = this.cricVizId,
    currentInning: InningsPhase? = this.currentInning,
    scorecardItems: List<*> = this.scorecardItems
) = ScorecardViewState(cricVizId, currentInning, scorecardItems)
