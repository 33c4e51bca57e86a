/*
 * Four tests drive the real main screen by tab selection, bus events and synthetic touches. Each
 * test waits with settle for the main looper to apply navigation before reading main.shown().
 * Compose screens are read and clicked through ComposeScreen by their visible text. The last test
 * walks the full flow against the local backend: it signs in, opens a ticket and makes a share
 * code. It then signs out through More, signs in as a second account, redeems the code and pulls
 * the list to refresh.
 */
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
import android.content.Intent
import com.cysanix.bridge.ui.compose.ComposeScreen
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.features.more.MoreFragment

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
        // Setting the selected item routes through the navigation handler, as a tap on the tab
        // would.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
        settle()

        val shown = main.shown()
        assertTrue("tickets tab showed $shown", shown is TicketListFragment)
        assertEquals(R.id.nav_tickets, main.viewBinding.bottomNavigationView.selectedItemId)
        // The ticket list fragment's root is a ComposeView, which the Compose-based checks below
        // need.
        assertTrue(shown!!.requireView() is ComposeView)
        // ViewModelProvider on the fragment returns the same instance the screen uses, so its
        // state is the state on screen.
        val viewModel = ViewModelProvider(shown)[TicketListViewModel::class.java]
        settle(300) { viewModel.uiState.value.isLoggedIn != null }
        val state = viewModel.uiState.value
        assertEquals(false, state.isLoggedIn)
        assertEquals(null, state.ticketEvents)
    }

    @Test
    fun `an event's tickets open with the window secured, and leaving them lifts it`() {
        val main = mainScreen()
        // Besides the event id and source system, the event carries the ticket ids, which must
        // reach the fragment's arguments in order.
        EventBus.post(TicketDetailScreenEvent("event-1", "TM", null, arrayListOf("t1", "t2")))
        settle()

        val shown = main.shown()
        assertTrue("ticket event showed $shown", shown is TicketDetailFragment)
        assertEquals(listOf("t1", "t2"), shown!!.requireArguments().getStringArray("TICKET_IDS_KEY")!!.toList())
        val secure = android.view.WindowManager.LayoutParams.FLAG_SECURE
        // Masking with FLAG_SECURE isolates that one bit: the result equals the flag when it is
        // set and 0 when it is clear.
        assertEquals(secure, main.window.attributes.flags and secure)

        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
        settle()
        // Leaving the detail screen for another tab must clear the bit again.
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
        // A fresh redeem screen starts at the code-input step.
        assertEquals(RedeemStep.INPUT, ViewModelProvider(redeem)[RedeemTicketsViewModel::class.java].uiState.value.screenState)

        EventBus.post(ShareTicketEvent("event-1", "TM"))
        settle()
        val share = main.shown()
        assertTrue("share showed $share", share is ShareTicketsFragment)
        // The fragment keeps the event id and source system it was opened with.
        assertEquals(listOf("event-1", "TM"), (share as ShareTicketsFragment).let { listOf(it.ticketEventId, it.ticketEventSourceSystem) })
        // Signed out, no tickets are stored for the event: its load ends in the error state.
        assertEquals(Status.ERROR, share.viewModel.uiState.value.ticketEventInfo?.status)

        EventBus.post(AddToCalendarAction.BACK)
        settle()
        // BACK returns to the redeem screen, so the share screen was stacked above it.
        assertTrue(main.shown() is RedeemTicketsFragment)
    }

    @Test
    fun `signed in from the list, the demo account's tickets open with their barcode, share (with its help) makes a code that a second account redeems from its list, and help and buy open their pages`() {
        val main = mainScreen()
        // Wraps the currently shown fragment's view on each call, because the shown fragment
        // changes throughout the flow.
        fun screen() = ComposeScreen(main.shown()!!.requireView())
        // Gives false, and does not throw, while no fragment or view is shown yet.
        fun shows(text: String) = main.shown()?.view?.let { text in ComposeScreen(it).texts } == true
        // Waits up to 300 rounds and then asserts, listing the visible texts when the wanted text
        // is missing.
        fun waitFor(text: String) = settle(300) { shows(text) }.also { assertTrue("no '$text' in ${screen().texts}", shows(text)) }
        // Takes the next activity started from the main screen, waiting up to 100 rounds; it gives
        // null if none starts.
        fun opened(): Intent? {
            var intent: Intent? = null
            settle(100) { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
            return intent
        }
        // Sends a press at the view's horizontal centre, then 20 moves evenly spaced 20 ms apart,
        // then a release at 420 ms. drag(50f, 850f), for example, moves 40 px each step.
        fun drag(fromY: Float, toY: Float) {
            val view = main.shown()!!.requireView()
            val start = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float, at: Long) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, view.width / 2f, y, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, fromY, 0)
            (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, fromY + it * (toY - fromY) / 20, it * 20L) }
            touch(android.view.MotionEvent.ACTION_UP, toY, 420)
            settle()
        }
        // Opens the tickets tab, waits for the sign-in text, then clicks it.
        fun signInFromTheList() {
            main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_tickets
            settle()
            waitFor(app.getString(R.string.sign_in))
            screen().click(app.getString(R.string.sign_in))
        }

        signInFromTheList()
        waitFor("Match 5")
        assertTrue(screen().texts.toString(), "Final" in screen().texts)
        screen().click(app.getString(R.string.tickets_list_buy))
        // The Buy button must start an activity whose data is the buy-tickets URL resource.
        assertEquals(app.getString(R.string.ticketing_buy_tickets_url), opened()?.dataString)

        // Match 5 starts within its barcode window: its ticket shows the barcode.
        screen().click("Match 5")
        // The barcode's text is the sign that the ticket detail has rendered.
        waitFor("LOCAL-T3-0001")
        assertTrue(main.shown() is TicketDetailFragment)
        // Back returns to the list, so its match must show again before sharing.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("Match 5")

        screen().click(app.getString(R.string.ticketing_share_button))
        // Waits until the share screen shows the ticket labelled "Adult".
        settle(300) { main.shown() is ShareTicketsFragment && shows("Adult") }
        val share = main.shown() as ShareTicketsFragment
        // Records which event is being shared so the second account's list can be checked for that
        // event's name later; getValue throws for any other id, failing the test.
        val event = listOf("9006" to "Match 5", "9004" to "Final").toMap().getValue(share.ticketEventId)
        screen().click(app.getString(R.string.ticketing_redeem_help))
        assertEquals(app.getString(R.string.ticketing_redeem_help_url), opened()?.dataString)
        screen().click("Adult")
        screen().click(app.getString(R.string.ticketing_share_button))
        waitFor(app.getString(R.string.ticketing_share_create_code))
        screen().click(app.getString(R.string.ticketing_share_create_code))
        val started = mutableListOf<Intent>()
        // Collects each started activity until a chooser appears; the share text is carried inside
        // the chooser's EXTRA_INTENT.
        settle(100) { shadowOf(main).nextStartedActivity?.also { started += it }?.action == Intent.ACTION_CHOOSER }
        val sent = started.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue("no share sheet: $started ${started.map { it.extras?.keySet() }} ${screen().texts}", sent != null)
        // Takes the word after "Use code ": a text of "Use code AB12 to" gives AB12.
        val code = Regex("Use code (\\w+) ").find(sent!!)!!.groupValues[1]

        // The second account: signed out from More's row, then the list's sign-in as friend@localhost,
        // whose list has no tickets yet.
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreLogin.performClick()
        settle()
        // The login property is set only around the second sign-in and cleared in finally, so
        // later sign-ins fall back to the default account.
        System.setProperty("okta.login", "friend@localhost")
        try {
            signInFromTheList()
            // The second account starts with no tickets, so the list shows its empty message.
            waitFor(app.getString(R.string.tickets_list_empty))
        } finally {
            System.clearProperty("okta.login")
        }
        // From the empty list the second account opens the redeem screen, then types the code,
        // finds it, redeems it and finishes.
        screen().click(app.getString(R.string.ticketing_redeem_title))
        settle(300) { main.shown() is RedeemTicketsFragment }
        screen().type(code)
        settle()
        screen().click(app.getString(R.string.ticketing_redeem_find_button))
        waitFor(app.getString(R.string.ticketing_redeem_button))
        screen().click(app.getString(R.string.ticketing_redeem_button))
        waitFor(app.getString(R.string.ticketing_done))
        screen().click(app.getString(R.string.ticketing_done))
        settle()

        // Pulled down, the list syncs and shows the redeemed ticket's event; at its end, the help.
        assertTrue(main.shown() is TicketListFragment)
        // A press near the top, dragged 800 px down, triggers the list's pull-to-refresh sync.
        drag(50f, 850f)
        waitFor(event)
        // A drag from near the bottom up to the top scrolls to the list's end, where the help link
        // sits.
        drag(main.shown()!!.requireView().height - 50f, 50f)
        screen().click(app.getString(R.string.ticketing_redeem_help))
        assertEquals(app.getString(R.string.ticketing_redeem_help_url), opened()?.dataString)
    }
}
