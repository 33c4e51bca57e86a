/*
 * Passes each new value of the view model's search query to its search, skipping the first
 * categoryId distinct values.
 */
package uk.co.taldavo.thehundred.features.venues

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class ObserveSearchCoroutine(
    private val viewModel: VenueListViewModel,
    private val categoryId: Int
) {
    suspend operator fun invoke(
    ) {
        viewModel.searchQuery
            .distinctUntilChangedBy { it.trim() }
            .drop(categoryId)
            .collect {
                viewModel.search(it)
            }
    }
}
