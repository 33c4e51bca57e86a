/*
 * Handles a tap in the news filter dialog as a single-choice pick: it writes the new checks into
 * the view model's state, then reloads the news.
 */
package uk.co.taldavo.thehundred.features.news

import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter

/**
 * A tapped row of the news filter dialog: that filter becomes the only checked one (the news load
 * reads the first checked filter) and the news reload from the first page.
 */
internal class NewsFilterClick(private val dialog: FixtureFilterDialogFragment) : (FixtureFilter) -> Unit {
    override fun invoke(filter: FixtureFilter) {
        val viewModel = dialog.viewModel
        // If no filters are loaded yet, the tap does nothing.
        val filters = viewModel.state.value.filters?.toMutableList() ?: return
        // A tap on the only checked filter is ignored, so one filter always stays checked.
        if (filter.checked && filters.count { it.checked } == 1) return
        // Identity, not equality, picks the tapped row, and the filter objects are changed in
        // place.
        filters.forEach { it.checked = it === filter }
        viewModel.viewState.update { it.copy(filters = filters) }
        viewModel.loadNews(true)
    }
}
