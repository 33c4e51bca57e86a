/*
 * Builds a suspend block that, when run, writes the given home, away and officials lists into the
 * view model's state and copies every other field over unchanged.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.entities.PlayerItem as LineupsPlayer
import uk.co.taldavo.thehundred.entities.MatchOfficialItem as Official

internal fun LineupsCombineContinuation(
    viewModel: MatchLineupsViewModel,
    homeTeam: List<LineupsPlayer>,
    awayTeam: List<LineupsPlayer>,
    officials: List<Official>
): suspend CoroutineScope.() -> Unit = {
    val mutableState = viewModel.mutableState
    mutableState.value = mutableState.value.copy(
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        officials = officials
    )
}
