/*
 * Stores the given filters in the view state, then forces a refresh so content reloads.
 */
package uk.co.taldavo.thehundred.features.news

import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter

internal fun NewsViewModel.applyCategories(categories: MutableList<FixtureFilter>) {
    viewState.update { it.copy(filters = categories) }
    refresh(force = true)
}
