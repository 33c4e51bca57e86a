/*
 * Function values for picking from resource data: firstTicketSelector yields the fetched pair's
 * header, or null for a null pair, and timeoutSelector treats a null string like an empty one.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem

internal object ResourceSelector {
    val firstTicketSelector: (Pair<TicketEventInfoItem, List<TicketShareInfoItem>>?) -> TicketEventInfoItem? = {
        it?.first
    }

    // No delay for an empty value, otherwise 200 ms
    val timeoutSelector: (String?) -> Long? = {
        if (it.isNullOrEmpty()) {
            0
        } else {
            200
        }
    }

    val noneSelector: (Any?) -> Nothing? = { null }
}
