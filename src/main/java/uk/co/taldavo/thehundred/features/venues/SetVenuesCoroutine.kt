/*
 * Publishes the given venues as filteredVenues by writing a copy of the view model's current
 * venues state to its UI state, with every other field taken from that state.
 */
package uk.co.taldavo.thehundred.features.venues

import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.domain.Venue

class SetVenuesCoroutine(
    private val viewModel: VenueListViewModel,
    private val venues: List<Venue>
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.uiState.value = viewModel.getVenuesState()
            .copy(
                filteredVenues = venues
            )
    }
}
