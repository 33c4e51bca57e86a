/*
 * Mirrors connectivity into the screen state: userHasInternet is true only for NETWORK_AVAILABLE
 * and false for every other status, and the rest of the state is left untouched.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.utils.ConnectivityStatus

internal class NetworkStatusCollector(private val viewModel: ShareTicketsViewModel) {
    suspend operator fun invoke(networkState: ConnectivityStatus) {
        viewModel._uiState.update { state ->
            state.copy(userHasInternet = networkState == ConnectivityStatus.NETWORK_AVAILABLE)
        }
    }
}
