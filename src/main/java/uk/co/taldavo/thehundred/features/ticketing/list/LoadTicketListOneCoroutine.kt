/*
 * Fetches the content block "ticketList1" through the view model's fetchContentBlock.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

internal suspend fun TicketListViewModel.loadTicketListOneCoroutine() =
    fetchContentBlock(
        "ticketList1"
    )
