/*
 * Drives ShareTicketsViewModel end to end over a fake data source: load event e1, select
 * everything available, share, then share again while refused and with too many ids. The fake is a
 * reflective proxy for the ticket flow, wrapped by an object that overrides generateTransferCode.
 * uiEventFlow is collected on the main dispatcher into a shared list, and idleUntil pumps the main
 * looper until an event lands. The list is cleared between shares, so each single() check sees
 * only that share's event.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.Ticketing
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.usecase.GenerateTicketTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.utils.NetworkStateManager

/**
 * Sharing the chosen tickets of an event: one transfer code for the selection comes out as one
 * event with the event's name, date and venue, and the screen moves to its code step; a refused
 * code and a selection over twenty tickets come out as their errors, with no code asked for the
 * latter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareCodeTest {

    private var ownWorkManager = false
    /**
     * One entry per granted generateTransferCode call, holding the ticket ids it was asked for. A
     * refused call throws before adding, so it leaves no entry.
     */
    private val asked = mutableListOf<List<String>>()
    /**
     * Once set, generateTransferCode fails with an IllegalStateException from check.
     */
    private var refuse = false

    @After
    fun tearDown() {
        if (ownWorkManager) WorkManagerImpl.setDelegate(null)
    }

    /**
     * The seat equals the id, so seat order and id order agree. All tickets share event e1 and the
     * same start time, which the share event formats as its date string.
     */
    private fun ticket(id: String) = DbTicket(
        id, "VALID", LocalDateTime.of(2026, 8, 1, 18, 30), "Final", "Lord's", "Adult", null, "Gate 3", id, "F", "7", "Upper",
        "SECUTIX", "s$id", "e1", false, true, TicketTransferState.NOT_TRANSFERRED, null, null, BarcodeType.QR, 24, null
    )

    /** The backend of a signed-in user with two tickets for event e1. */
    private val base = answering { method, _ -> if (method.name == "getTicketsByEventIdFlow") flowOf(listOf(ticket("2"), ticket("1"))) else null }
    /**
     * Hands back the fixed code CODE42 for any accepted selection.
     */
    private val data = object : TicketsDataSource by base {
        override suspend fun generateTransferCode(token: String, ticketIds: List<String>): String {
            check(!refuse) { "refused" }
            asked.add(ticketIds)
            return "CODE42"
        }
    }

    /**
     * Pumps the main looper up to 100 rounds of 50 ms, returning early once done() holds. Both the
     * view model's work and the event collector run there.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aSharedSelectionGivesOneCodeEventAndTheCodeStepWhileRefusedOrTooManyGiveTheirErrors() {
        val app = RuntimeEnvironment.getApplication()
        ownWorkManager = runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }.isSuccess
        val d = CoroutineDispatchers()
        Ticketing.init(app, "http://127.0.0.1:9/", "client", "device", d) { "token" }
        val vm = ShareTicketsViewModel(
            d, NetworkStateManager(app, d), GetTicketEventUseCase(data, d),
            GenerateTicketTransferCodeUseCase(data, d, RefreshTicketsUseCase(data, d)), EventBus.INSTANCE
        )
        val events = mutableListOf<ShareStateBase>()
        // Launched on the main dispatcher in the view model's own scope, before any action, so
        // every event from the shares is recorded. It only runs while the looper is idled.
        vm.viewModelScope.launch(Dispatchers.Main) { vm.uiEventFlow.collect { events.add(it) } }
        vm.requestTransferCode("e1", "SECUTIX")
        idleUntil { vm.uiState.value.ticketEventInfo?.status == Status.SUCCESS }
        // With nothing yet selected, selecting the whole available section selects both tickets.
        vm.selectTickets(vm.uiState.value.availableToTransfer)
        idleUntil { vm.uiState.value.selectedTicketIds.size == 2 }

        vm.shareSelectedTickets()
        idleUntil { events.isNotEmpty() }
        // single() also proves that exactly one event was emitted for the share.
        val code = events.single() as ShareCode
        // The date string comes out as day/month/two-digit year.
        assertEquals(listOf("CODE42", "Final", "01/08/26", "Lord's"), listOf(code.code, code.eventName, code.dateString, code.venue))
        // The stored tickets arrived as "2", "1", but the selection follows seat order, so both
        // the event and the request list "1" before "2".
        assertEquals(listOf("1", "2"), code.ticketIds)
        assertEquals(listOf(listOf("1", "2")), asked)
        assertEquals(TicketMode.CODE, vm.uiState.value.screenState)
        assertTrue(vm.uiState.value.ticketsShared)

        events.clear()
        refuse = true
        // The fake now throws, and the view model answers with ShareInitialState instead of a
        // code.
        vm.shareSelectedTickets()
        idleUntil { events.isNotEmpty() }
        assertSame(ShareInitialState.instance, events.single())

        events.clear()
        // Writes 21 ids straight into the state, one over the twenty allowed, skipping
        // selectTickets.
        vm._uiState.update { it.copy(selectedTicketIds = (1..21).map { n -> "$n" }) }
        vm.shareSelectedTickets()
        idleUntil { events.isNotEmpty() }
        assertSame(ShareCompletedState.instance, events.single())
        // Still one request: the over-limit share never reached generateTransferCode, and the
        // refused one threw before recording.
        assertEquals(1, asked.size)
    }
}

/** A data source answering each call through [answer] (with the call's method and arguments). */
private fun answering(answer: (java.lang.reflect.Method, Array<Any?>?) -> Any?): TicketsDataSource =
    java.lang.reflect.Proxy.newProxyInstance(TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)) { _, method, args ->
        answer(method, args)
    } as TicketsDataSource
