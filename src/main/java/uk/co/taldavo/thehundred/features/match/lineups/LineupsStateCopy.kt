package uk.co.taldavo.thehundred.features.match.lineups

// Kotlin copy of the Java line-up state, as the line-up loaders call it.
internal fun LineupsViewState.copy(
    homeTeam: List<*> = this.homeTeam,
    awayTeam: List<*> = this.awayTeam,
    officials: List<*> = this.officials
) = LineupsViewState(homeTeam, awayTeam, officials)
