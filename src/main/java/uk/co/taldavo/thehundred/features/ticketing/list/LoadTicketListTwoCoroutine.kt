/*
 * Fetches the content block "ticketList2" through the view model's fetchContentBlock.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

internal suspend fun TicketListViewModel.loadTicketListTwoCoroutine() =
    fetchContentBlock(
        "ticketList2"
    )
