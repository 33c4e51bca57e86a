/*
 * Suspends on the view model's points-table load for one competition and returns the untyped
 * result.
 */
package uk.co.taldavo.thehundred.features.tables

internal suspend fun LoadCompetitionBlock(
    viewModel: CompTableViewModel,
    competitionId: Int
): Any? {
    return viewModel.loadPointsTable(competitionId)
}
