/*
 * Wraps a ShareTicketsViewModel.setMode call as a no-argument callback: kind 0 sets CONFIRMATION,
 * 1 sets SELECT and any other value sets CODE, always with the stored ids.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

class ShareActionCallback(
    private val viewModel: ShareTicketsViewModel,
    private val ticketId: String,
    private val eventId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setMode(TicketMode.CONFIRMATION, ticketId, eventId)
            1 -> viewModel.setMode(TicketMode.SELECT, ticketId, eventId)
            else -> viewModel.setMode(TicketMode.CODE, ticketId, eventId)
        }
    }
}
