package uk.co.taldavo.thehundred.features.venues

import uk.co.taldavo.thehundred.domain.Venue

class SetFavouritesCoroutine(
    private val viewModel: VenueListViewModel,
    private val favourites: List<Venue>
) {
    suspend operator fun invoke() {
        // Replaces only the favourites field and leaves the rest of the state as it was.
        viewModel.uiState.value = viewModel.getVenuesState()
            .copy(
                favourites = favourites
            )
    }
}
