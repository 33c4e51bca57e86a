/*
 * Builds a RedeemTicketsViewModel from the real ticketing use cases over a fake TicketsDataSource,
 * then drives it on Robolectric's main looper. The fake is a reflective proxy that answers any
 * call with null, and a delegating object overrides it for the code lookup and the redeem. Each
 * test must call viewModel() first, because that sets up WorkManager and Ticketing. After each
 * test, tearDown undoes the WorkManager setup, so the next test's viewModel() can initialise it
 * again.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.Ticketing
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.models.TransferTicket
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventFromTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RedeemTicketTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase
import com.cysanix.ticketing.core.exceptions.ValidationException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.entities.RedeemCodeNotFoundError
import uk.co.taldavo.thehundred.utils.NetworkStateManager

/**
 * The redeem screen's look-up of a transfer code, as the screen runs it: a found code shows its
 * event and its tickets in seat order and redeems them by their transfer entries; an unknown code
 * shows its message, and back steps out again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemLookupTest {

    /**
     * Set to true only when this test's own WorkManager.initialize call succeeded. A second
     * initialize throws, and runCatching turns that into false. tearDown then clears the delegate
     * only when this instance installed it.
     */
    private var ownWorkManager = false
    /**
     * Collects the arguments of each redeemTransfer call in flat form: the transfer code, then the
     * list of entry ids. The first test compares this list as a whole.
     */
    private val redeemed = mutableListOf<Any?>()

    @After
    fun tearDown() {
        if (ownWorkManager) WorkManagerImpl.setDelegate(null)
    }

    /**
     * Every ticket shares the same event "e1" and fixed fields; only the id and row differ. The
     * row is the field the screen orders by in the first test, so row "A" comes before row "B".
     */
    private fun ticket(id: String, row: String) = DbTicket(
        id, "VALID", null, "Final", "Lord's", "Adult", null, "Gate 3", "1", row, "7", "Upper", "SECUTIX", "s$id", "e1",
        false, true, TicketTransferState.NOT_TRANSFERRED, null, null, BarcodeType.QR, 24, null
    )

    /**
     * Pairs a transfer entry id with the ticket it carries, all under code ABC123. Keeping the
     * entry id apart from the ticket id lets the test tell which of the two is sent on redeem.
     */
    private fun offered(entry: String, of: Ticket) = object : TransferTicket {
        override val id = entry
        override val ticket = of
        override val code = "ABC123"
    }

    /** The backend of a signed-in user holding one transfer code, ABC123, for two tickets. */
    private val base = answering { method, _ -> if (method.name == "getClientConfigFlow") flowOf(null) else null }
    /**
     * Only these two calls are overridden; all others fall through to base. The lookup returns the
     * entries in reverse seat order (tr2/t2 row B first), so the test can see the screen reorder
     * them. Any other code throws ValidationException, which the second test expects to surface as
     * RedeemCodeNotFoundError.
     */
    private val data = object : TicketsDataSource by base {
        override suspend fun loadTicketsFromTransferCode(token: String, code: String): List<TransferTicket> =
            if (code == "ABC123") listOf(offered("tr2", ticket("t2", "B")), offered("tr1", ticket("t1", "A")))
            else throw ValidationException("no such code")

        // Records the call instead of sending it, so the test can check exactly which code and
        // entry ids were redeemed.
        override suspend fun redeemTransfer(token: String, transferCode: String, ticketRedeemCodes: List<String>) {
            redeemed.addAll(listOf(transferCode, ticketRedeemCodes))
        }
    }

    /**
     * Ticketing is initialised against a loopback URL with a token provider that always returns
     * "token", so use cases that need a token get one. The use cases themselves all read from the
     * fake data, and the refresh use case is handed to the redeem use case.
     */
    private fun viewModel(): RedeemTicketsViewModel {
        val app = RuntimeEnvironment.getApplication()
        ownWorkManager = runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }.isSuccess
        val d = CoroutineDispatchers()
        Ticketing.init(app, "http://127.0.0.1:9/", "client", "device", d) { "token" }
        return RedeemTicketsViewModel(
            d, NetworkStateManager(app, d), GetTicketEventFromTransferCodeUseCase(data, d),
            RedeemTicketTransferCodeUseCase(data, d, RefreshTicketsUseCase(data, d)), LoadClientConfigUseCase(data), EventBus.INSTANCE
        )
    }

    /**
     * Runs pending main-looper work up to 100 times, sleeping 50 ms between rounds (about five
     * seconds at most). It returns as soon as done() holds; if it never does, it just returns and
     * the following assertions fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aFoundCodeShowsItsEventAndTicketsInSeatOrderAndRedeemsThemByTheirTransferEntries() {
        val vm = viewModel()
        vm.fetchTicketEvent("ABC123")
        idleUntil { vm.uiState.value.ticketEventInfo?.status == Status.SUCCESS }
        val state = vm.uiState.value
        assertEquals(RedeemStep.SELECT_TICKETS, state.screenState)
        assertEquals("Final", state.ticketEventInfo?.data?.eventName)
        // The lookup returned t2 first, yet the state lists t1 (row A) before t2 (row B).
        assertEquals(listOf("t1", "t2"), state.tickets.map { it.id })
        assertEquals("ABC123", state.currentRedeemCode)
        assertNull(state.redeemErrorStatus)

        // redeemTransferCodes suspends, so runBlocking waits for the redeem and the step change
        // before the asserts.
        runBlocking { vm.redeemTransferCodes() }
        assertEquals(RedeemStep.CONFIRMATION, vm.uiState.value.screenState)
        // The entries go out in the sorted ticket order (tr1, tr2), and they are transfer entry
        // ids, not the ticket ids t1 and t2.
        assertEquals(listOf<Any?>("ABC123", listOf("tr1", "tr2")), redeemed)
    }

    @Test
    fun anUnknownCodeShowsItsMessageAndBackReturnsToTheInputThenLeaves() {
        val vm = viewModel()
        vm.fetchTicketEvent("ZZZ999")
        idleUntil { vm.uiState.value.ticketEventInfo?.status == Status.ERROR }
        assertSame(RedeemCodeNotFoundError.INSTANCE, vm.uiState.value.redeemErrorStatus)
        // A failed lookup does not keep the typed code as the current code.
        assertNull(vm.uiState.value.currentRedeemCode)

        // The first back only leaves the error: it clears the message and returns to the input
        // step.
        vm.onBackPressed()
        assertEquals(RedeemStep.INPUT, vm.uiState.value.screenState)
        assertNull(vm.uiState.value.redeemErrorStatus)

        // Subscribes before the second back press, so the action posted by that press is caught.
        // It is disposed afterwards so the subscription does not outlive the test.
        val posted = EventBus.events.test()
        // Back pressed from the input step leaves the screen by posting BACK on the shared
        // EventBus, not by changing the step.
        vm.onBackPressed()
        posted.assertValue(AddToCalendarAction.BACK)
        posted.dispose()
    }
}

/** A data source answering each call through [answer] (with the call's method and arguments). */
private fun answering(answer: (java.lang.reflect.Method, Array<Any?>?) -> Any?): TicketsDataSource =
    java.lang.reflect.Proxy.newProxyInstance(TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)) { _, method, args ->
        answer(method, args)
    } as TicketsDataSource
