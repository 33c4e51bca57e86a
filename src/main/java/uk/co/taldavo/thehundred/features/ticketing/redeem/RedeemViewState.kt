package uk.co.taldavo.thehundred.features.ticketing.redeem

import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import uk.co.taldavo.thehundred.entities.MessageItem

/**
 * Immutable redeem screen state; tickets and screenState are always set, while the event, the
 * code being redeemed and the error may be absent.
 */
data class RedeemViewState(
    val userHasInternet: Boolean,
    val transferCodeLength: Int,
    val ticketEventInfo: Resource<TicketEventInfoItem>?,
    val tickets: List<TicketShareInfoItem>,
    val currentRedeemCode: String?,
    val screenState: RedeemStep,
    val redeemErrorStatus: MessageItem?
)
