/*
 * Turns each lineups state into two pager pages, home first and then away, and each page carries
 * the shared officials list.
 */
package uk.co.taldavo.thehundred.features.match.lineups

internal fun LineupsStateCollector(
    adapter: LineupsPagerAdapter
): suspend (LineupsViewState) -> Unit = { state ->
    val teams = listOf(
        LineupsTeamItem(state.homeTeam, state.officials, true),
        LineupsTeamItem(state.awayTeam, state.officials, false)
    )
    adapter.submitList(teams)
}
