/*
 * Dispatches one untyped callback value to an action chosen by a fixed route number. The actions
 * are logging a throwable, posting team or navigation events to EventBus, updating share-ticket
 * selection, showing redeem or share errors as snackbars, or opening a share chooser. Each branch
 * casts both receiver and argument without a check, so the receiver type must match the route or a
 * ClassCastException is thrown. navigateTo reads routeId again to choose between plain and
 * web-link navigation.
 */
package uk.co.taldavo.thehundred.features.onboarding.login

import android.content.Intent
import com.belralin.icutils.utils.ViewUtils
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.SimpleNavigationEvent
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemEvent
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemIdle
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel
import uk.co.taldavo.thehundred.features.ticketing.share.ShareCode
import uk.co.taldavo.thehundred.features.ticketing.share.ShareCompletedState
import uk.co.taldavo.thehundred.features.ticketing.share.ShareInitialState
import uk.co.taldavo.thehundred.features.ticketing.share.ShareState
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel

class LoginEventHandler(private val receiver: Any, private val routeId: Int) : (Any?) -> Unit {

    /**
     * Routes 0 and 1 pass the value as a Throwable to the receiver. Any unlisted route, such as 14
     * or -1, falls to navigateTo and posts a SimpleNavigationEvent.
     */
    override fun invoke(o: Any?) {
        when (routeId) {
            0, 1 -> {
                (receiver as timber.log.a).c(o as Throwable)
            }
            2 -> {
                EventBus.post(TeamSelectedAction(o as Team))
            }
            3, 4 -> navigateTo(o as String)
            5 -> handleRedeemError(o as RedeemEvent)
            6 -> shareTransferCode(o as ShareCode)
            7 -> handleShareError(o as ShareState)
            8, 10, 12 -> handleTicketSelection(o as TicketShareInfoItem)
            // Because of type erasure, only the List itself is checked here, not its element type.
            9, 11, 13 -> handleAllTicketsSelected(o as List<TicketShareInfoItem>)
            else -> navigateTo(o as String)
        }
    }

    fun handleTicketSelection(item: TicketShareInfoItem) {
        (receiver as ShareTicketsViewModel).onTicketSelectionChanged(item)
    }

    /**
     * Only route 4 produces a WebLinkScreenEvent; route 3 and every fall-through route from invoke
     * post a SimpleNavigationEvent.
     */
    fun navigateTo(target: String) {
        when (routeId) {
            3 -> {
                EventBus.post(SimpleNavigationEvent(target))
            }
            4 -> {
                EventBus.post(WebLinkScreenEvent(target))
            }
            else -> {
                EventBus.post(SimpleNavigationEvent(target))
            }
        }
    }

    fun handleAllTicketsSelected(list: List<TicketShareInfoItem>) {
        (receiver as ShareTicketsViewModel).onAllTicketsSelected(list)
    }

    private fun handleRedeemError(error: RedeemEvent) {
        val fragment = receiver as RedeemTicketsFragment

        // Only RedeemIdle shows the submit-code error; any other RedeemEvent is ignored.
        if (error is RedeemIdle) {
            ViewUtils.showSnackbarInFragment(fragment, fragment.getString(R.string.ticketing_redeem_submit_code_error))
        }
    }

    private fun shareTransferCode(shareCode: ShareCode) {
        val fragment = receiver as ShareTicketsFragment

        val general = fragment.getString(R.string.ticketing_share_template_general_info, shareCode.code).toString()
        // Blank parts are skipped and a dash is added only if something remains. For example,
        // "Final" plus a blank date plus "Stadium" gives "Final, Stadium, ", then "Final,
        // Stadium", then "Final, Stadium - ". When all three are blank the result is empty.
        val details = buildString {
            if (!shareCode.eventName.isNullOrBlank()) {
                append("${shareCode.eventName}, ")
            }

            if (!shareCode.dateString.isNullOrBlank()) {
                append("${shareCode.dateString}, ")
            }

            if (!shareCode.venue.isNullOrBlank()) {
                append("${shareCode.venue}, ")
            }
        }.trim().removeSuffix(",").trim().let { if (it.isNotBlank()) "$it - " else it }
        // IDs [12, 34] become "12, 34"; an empty list gives "".
        val tickets = buildString {
            shareCode.ticketIds.forEach {
                append("$it, ")
            }
        }.trim().removeSuffix(",").trim()

        // The parts are joined with no separator, for example the general text, then "Final,
        // Stadium - ", then "12, 34".
        val shareMessage = "$general$details$tickets"

        val sendIntent = Intent().apply {
            action = android.content.Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"
        }

        // A null chooser title leaves the title to the system.
        fragment.startActivity(android.content.Intent.createChooser(sendIntent, null))
    }

    private fun handleShareError(error: ShareState) {
        val fragment = receiver as ShareTicketsFragment

        // ShareInitialState maps to the code-generation error and ShareCompletedState to the
        // too-many-tickets error. Other states show nothing, and so does either case once the
        // fragment has no view.
        if (error is ShareInitialState) {
            val message = fragment.getString(R.string.ticketing_share_code_generation_error)
            fragment.view?.let { ViewUtils.showSnackbarInFragment(fragment, message, it) }
        } else if (error is ShareCompletedState) {
            val message = fragment.getString(R.string.ticketing_share_too_many_tickets_error)
            fragment.view?.let { ViewUtils.showSnackbarInFragment(fragment, message, it) }
        }
    }
}
