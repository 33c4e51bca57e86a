/*
 * Replaces the view model's UI state with a copy of its current venues state whose pcbs are the
 * given content blocks.
 */
package uk.co.taldavo.thehundred.features.venues

import com.cysanix.bridge.core.domain.models.ContentBlock

class SetFavouritesCoroutine(
    private val viewModel: VenueListViewModel,
    private val favourites: List<ContentBlock>
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = viewModel.getVenuesState()
            .copy(
                pcbs = favourites
            )
    }
}
