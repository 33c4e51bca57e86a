package uk.co.taldavo.thehundred.features.onboarding.login

import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel

/**
 * The share screen's ticket-list taps, by kind as its pages number them (8 to 13, two per tab): an
 * even kind is one ticket's row (its selection flips), an odd kind a section's select-all.
 */
class ViewModelActionCallback(private val viewModel: ShareTicketsViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        if (kind % 2 == 0) {
            viewModel.onTicketSelectionChanged(o as TicketShareInfoItem)
        } else {
            viewModel.onAllTicketsSelected(o as List<TicketShareInfoItem>)
        }
    }
}
