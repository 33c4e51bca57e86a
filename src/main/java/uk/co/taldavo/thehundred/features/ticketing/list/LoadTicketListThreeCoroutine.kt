/*
 * Fetches the content block "ticketList3" through the view model's fetchContentBlock.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

internal suspend fun TicketListViewModel.loadTicketListThreeCoroutine() =
    fetchContentBlock(
        "ticketList3"
    )
