package uk.co.taldavo.thehundred.features.ticketing.list

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.TicketDetailScreenEvent
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailFragment
import com.cysanix.network2.core.resource.Status
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.ShareTicketEvent
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemStep
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsFragment

/**
 * The tickets tab of the main screen, as the app joins it: the tab opens the ticket list through
 * the navigation handler, and a signed-out user gets the list's sign-in state (no tickets load);
 * an event's tickets open on a window kept out of screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TicketsTabTest : RealAppTestBase() {
    @Test
    fun `the tickets tab shows the ticket list, signed out behind its sign-in state`() {
        val main = mainScreen()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
        settle()

        val shown = main.shown()
        assertTrue("tickets tab showed $shown", shown is TicketListFragment)
        assertEquals(R.id.nav_tickets, main.viewBinding.bottomNavigationView.selectedItemId)
        assertTrue(shown!!.requireView() is ComposeView)
        val viewModel = ViewModelProvider(shown)[TicketListViewModel::class.java]
        settle(300) { viewModel.uiState.value.isLoggedIn != null }
        val state = viewModel.uiState.value
        assertEquals(false, state.isLoggedIn)
        assertEquals(null, state.ticketEvents)
    }

    @Test
    fun `an event's tickets open with the window secured, and leaving them lifts it`() {
        val main = mainScreen()
        EventBus.post(TicketDetailScreenEvent("event-1", "TM", null, arrayListOf("t1", "t2")))
        settle()

        val shown = main.shown()
        assertTrue("ticket event showed $shown", shown is TicketDetailFragment)
        assertEquals(listOf("t1", "t2"), shown!!.requireArguments().getStringArray("TICKET_IDS_KEY")!!.toList())
        val secure = android.view.WindowManager.LayoutParams.FLAG_SECURE
        assertEquals(secure, main.window.attributes.flags and secure)

        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
        settle()
        assertEquals(0, main.window.attributes.flags and secure)
    }

    @Test
    fun `the redeem and share events open their screens, from the code input and the event's tickets`() {
        val main = mainScreen()
        EventBus.post(AddToCalendarAction.REDEEM)
        settle()

        val redeem = main.shown()
        assertTrue("redeem showed $redeem", redeem is RedeemTicketsFragment)
        assertTrue(redeem!!.requireView() is ComposeView)
        assertEquals(RedeemStep.INPUT, ViewModelProvider(redeem)[RedeemTicketsViewModel::class.java].uiState.value.screenState)

        EventBus.post(ShareTicketEvent("event-1", "TM"))
        settle()
        val share = main.shown()
        assertTrue("share showed $share", share is ShareTicketsFragment)
        assertEquals(listOf("event-1", "TM"), (share as ShareTicketsFragment).let { listOf(it.ticketEventId, it.ticketEventSourceSystem) })
        // Signed out, no tickets are stored for the event: its load ends in the error state.
        assertEquals(Status.ERROR, share.viewModel.uiState.value.ticketEventInfo?.status)

        EventBus.post(AddToCalendarAction.BACK)
        settle()
        assertTrue(main.shown() is RedeemTicketsFragment)
    }
}
