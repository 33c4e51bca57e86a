/*
 * Fetches content blocks for the view model's section, filtered by the venue keys joined with
 * commas and authorised by the current bridge token, then passes them to SetFavouritesCoroutine on
 * the main dispatcher.
 */
package uk.co.taldavo.thehundred.features.venues

import com.cysanix.bridge.core.BridgeCore
import kotlinx.coroutines.withContext
import com.cysanix.bridge.core.domain.models.ContentBlock

class FetchVenuesCoroutine(
    private val viewModel: VenueListViewModel
) {
    suspend operator fun invoke() {
        val favourites = try {
            val token = BridgeCore.getToken()
            val categories =
                viewModel.bridgeDataSource.getPCBs(
                    requireNotNull(viewModel.sectionKey),
                    VenueListViewModel.VENUE_KEYS.joinToString(","),
                    null,
                    null,
                    null,
                    token,
                    null
                )
            categories
        } catch (throwable: Throwable) {
            // Any throwable, a null section key from requireNotNull included, turns into an empty
            // list of blocks.
            listOf<ContentBlock>()
        }
        // The state update runs on the main dispatcher, whether the fetch succeeded or failed.
        withContext(viewModel.dispatchers.mainDispatcher) {
            SetFavouritesCoroutine(
                viewModel,
                favourites
            )()
        }
    }
}
