/*
 * Sets userHasInternet to true only for NETWORK_AVAILABLE; every other connectivity status counts
 * as offline.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import kotlinx.coroutines.flow.update
import uk.co.taldavo.thehundred.utils.ConnectivityStatus

fun RedeemTicketsViewModel.updateNetworkStatus(networkStatus: ConnectivityStatus) = uiState.update {
    it.copy(userHasInternet = networkStatus == ConnectivityStatus.NETWORK_AVAILABLE)
}
