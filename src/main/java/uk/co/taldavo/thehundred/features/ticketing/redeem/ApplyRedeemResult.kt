/*
 * Applies the outcome of a redeem-code lookup to the view model's UI state. It splits the event
 * info and the ticket list out of the combined resource and turns any error into a redeem error
 * item. It then moves the screen to ticket selection and records the attempt with a value of 1.0
 * or 0.0.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.ResourceStatus
import com.cysanix.ticketing.core.exceptions.BarcodeException
import com.cysanix.ticketing.core.exceptions.EventNotFoundException
import com.cysanix.ticketing.core.exceptions.PaymentException
import com.cysanix.ticketing.core.exceptions.SeatUnavailableException
import com.cysanix.ticketing.core.exceptions.TicketNotFoundException
import com.cysanix.ticketing.core.exceptions.ValidationException
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.flow.update
import timber.log.Timber
import uk.co.taldavo.thehundred.entities.RedeemCodeAlreadyRedeemedError
import uk.co.taldavo.thehundred.entities.RedeemCodeErrorItem
import uk.co.taldavo.thehundred.entities.RedeemCodeHasExpiredError
import uk.co.taldavo.thehundred.entities.RedeemCodeNotFoundError
import uk.co.taldavo.thehundred.entities.RedeemIncorrectAppVersionError
import uk.co.taldavo.thehundred.entities.RedeemNoTicketsError

internal fun RedeemTicketsViewModel.applyRedeemResult(
    result: Resource<Pair<TicketEventInfoItem, List<TicketShareInfoItem>>>,
    transferCode: String
) {
    // Keeps the original status and error, so loading and error states reach the event info
    // unchanged; only the first half of the pair is carried as data.
    val eventResource = Resource<TicketEventInfoItem>(result.status, result.data?.first, result.error)
    val tickets = result.data?.second
    val isSuccess = result.status == ResourceStatus.SUCCESS

    // Null when there is no error. For example, a SeatUnavailableException becomes
    // RedeemNoTicketsError, and any unlisted exception is logged and falls back to the generic
    // RedeemCodeErrorItem.
    val redeemErrorStatus = eventResource.error
        ?.let {
            when (it) {
                is EventNotFoundException -> RedeemCodeHasExpiredError.INSTANCE
                is ValidationException -> RedeemCodeNotFoundError.INSTANCE
                is SeatUnavailableException -> RedeemNoTicketsError.INSTANCE
                is TicketNotFoundException -> RedeemCodeAlreadyRedeemedError.INSTANCE
                is BarcodeException -> RedeemIncorrectAppVersionError.INSTANCE
                is PaymentException -> RedeemCodeErrorItem.INSTANCE
                else -> {
                    Timber.w("Unrecognised redeem error status ${it.message}")
                    RedeemCodeErrorItem.INSTANCE
                }
            }
        }

    uiState.update {
        // The code is kept only on success, so redeemTransferCodes, which returns early on a null
        // code, cannot run after a failed or still-loading lookup; the step becomes SELECT_TICKETS
        // whatever the status.
        it.copy(
            ticketEventInfo = eventResource,
            tickets = tickets ?: emptyList(),
            currentRedeemCode = if (isSuccess) transferCode else null,
            screenState = RedeemStep.SELECT_TICKETS,
            redeemErrorStatus = redeemErrorStatus
        )
    }

    // A loading status records nothing; only a final success or error is tracked.
    if (isSuccess) {
        trackTransferCodeInput(transferCode, 1.0)
    } else if (result.status == ResourceStatus.ERROR) {
        trackTransferCodeInput(transferCode, 0.0)
    }
}
