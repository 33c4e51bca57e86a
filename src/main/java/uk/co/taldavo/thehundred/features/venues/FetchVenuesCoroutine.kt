package uk.co.taldavo.thehundred.features.venues

import com.cysanix.bridge.core.BridgeCore
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.domain.Venue

class FetchVenuesCoroutine(
    private val viewModel: VenueListViewModel
) {
    suspend operator fun invoke() {
        // Any failure, including getting the token, falls back to an empty favourites list, so the
        // state is still updated.
        val favourites = try {
            val token = BridgeCore.getToken()
            val categories =
                viewModel.bridgeDataSource.getPCBs(
                    viewModel.sectionKey,
                    VenueListViewModel.VENUE_KEYS.joinToString(","),
                    null,
                    null,
                    null,
                    token,
                    null
                )
            categories
        } catch (throwable: Throwable) {
            listOf<Venue>()
        }
        // The state update runs on the IO dispatcher, whether the fetch succeeded or failed.
        withContext(viewModel.dispatchers.ioDispatcher) {
            SetFavouritesCoroutine(
                viewModel,
                favourites
            )()
        }
    }
}
