/*
 * Converts the ticketing library's Ticket models into the app's TicketItem rows and wraps ticket
 * flows in resources that signal loading. toApiData walks the list once. For each ticket it works
 * out a transfer status, then an item status from that, copies the display fields, and at the end
 * sorts the whole result with a chain of ticket comparators. loading puts one LOADING resource
 * ahead of whatever the upstream flow emits, every time the flow is collected.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.models.TicketingClientConfig
import com.cysanix.ticketing.ui.entities.NonTransferableStatus
import com.cysanix.ticketing.ui.entities.TicketItemStatus
import com.cysanix.ticketing.ui.entities.TransferPendingStatus
import com.cysanix.ticketing.ui.entities.TransferableStatus
import com.cysanix.ticketing.ui.entities.TransferredStatus
import com.cysanix.ticketing.ui.mappers.BaseTicketComparator
import com.cysanix.ticketing.ui.mappers.ChainedTicketComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uk.co.taldavo.thehundred.entities.TicketItem

/**
 * The event's tickets as the ticket screen's items, sorted by the ticket comparators' chain. This
 * is the mapping the tree's compiled ticket flow (androidx.compose.foundation.text.selection.n,
 * its last kind) runs on each list.
 */
internal fun List<Ticket>?.toApiData(clientConfig: TicketingClientConfig?): List<TicketItem> {
    // orEmpty turns a null list into an empty one, so a null input gives an empty result.
    val list = orEmpty()
    // Sized to the input so that adding items never reallocates.
    val mapped = ArrayList<TicketItem>(list.size)
    for (data in list) {
        // Throws if no config was given, but only once there is at least one ticket; an empty
        // list never checks it.
        requireNotNull(clientConfig)
        // Any transfer state not named here, TRANSFERABLE included, becomes TransferableStatus.
        val transferStatus = when (data.transferState) {
            TicketTransferState.NON_TRANSFERABLE -> NonTransferableStatus
            TicketTransferState.TRANSFER_PENDING -> TransferPendingStatus
            TicketTransferState.TRANSFERRED -> TransferredStatus(data.transferredTicketOwnerName)
            else -> TransferableStatus
        }
        // TRANSFERRED wins over every status string; an unknown status counts as VALID.
        val itemStatus = when {
            transferStatus is TransferredStatus -> TicketItemStatus.TRANSFERRED
            // Status strings must match exactly: "cancelled" in lower case falls through to VALID.
            data.status == "CANCELLED" -> TicketItemStatus.CANCELLED
            data.status == "BARCODE_PENDING" -> TicketItemStatus.PENDING
            data.status == "EXPIRED" -> TicketItemStatus.EXPIRED
            data.status == "WAIVER_REQUIRED" -> TicketItemStatus.WAIVER_REQUIRED
            data.status == "WAIVER_INVALID" -> TicketItemStatus.WAIVER_INVALID
            else -> TicketItemStatus.VALID
        }
        // One item per ticket, in input order until the sort below.
        mapped.add(
            TicketItem(
                data.id, itemStatus, transferStatus, data.startDateTime, data.barcode, data.barcodeType,
                data.eventName, data.sourceSystemEventId, data.sourceSystem, data.sourceSystemId,
                data.venueName, "%.2f".format(data.price), data.priceClass, data.priceBand,
                data.sourceSystemId, data.entranceGate, data.areaName, data.block, data.seatRow,
                data.seatNumber, data.barcodeVisibilityWindow,
            )
        )
    }
    var cmp = ChainedTicketComparator(BaseTicketComparator(com.fasterxml.jackson.annotation.g1.b_2, 7), 12)
    cmp = ChainedTicketComparator(cmp, 13)
    cmp = ChainedTicketComparator(cmp, 14)
    cmp = ChainedTicketComparator(cmp, 15)
    // sortedWith is stable, so tickets the chain ranks as equal keep their order from the input
    // list.
    @Suppress("UNCHECKED_CAST")
    return mapped.sortedWith(cmp as Comparator<TicketItem>)
}

/**
 * Each value as a SUCCESS resource, after a LOADING one with no data; typed so that a resource
 * with no data (the error the ticket flow falls back to) can follow.
 */
internal fun <T> Flow<T>.loading(): Flow<Resource<out T?>> =
    map { Resource.success(it) }.onStart { emit(Resource(Status.LOADING, null, null)) }
