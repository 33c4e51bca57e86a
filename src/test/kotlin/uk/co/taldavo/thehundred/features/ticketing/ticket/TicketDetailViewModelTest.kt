/*
 * Builds TicketDetailViewModel over a reflective fake data source and real preferences. It checks
 * how an event's tickets are ordered and labelled, and that the swipe prompt is remembered once
 * seen. GetTicketsForEventUseCase reads the stored ticket flow; any network call throws and is
 * ignored. The client config flow returns a fixed config. UserPrefs is backed by a
 * SharedPreferences file cleared whenever a test instance is created, so each test starts with the
 * prompt unseen.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.usecase.GetTicketsForEventUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase
import com.cysanix.ticketing.ui.entities.TicketItemStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.entities.TicketItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketDetailViewModelTest {

    /**
     * Every ticket carries price 12.5, so the formatted price can be checked on any item.
     */
    private fun ticket(id: String, status: String, block: String, seat: String, transfer: TicketTransferState) = DbTicket(
        id, status, null, "Final", "Lord's", "Adult", null, "Gate 3", seat, "F", block, "Lower", "SECUTIX", "s$id", "e1",
        false, true, transfer, "Sam", null, BarcodeType.QR, 24, 12.5
    )

    // The event's stored tickets, out of seat order; any refresh from the network fails (and is ignored).
    private val data = java.lang.reflect.Proxy.newProxyInstance(
        TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getTicketsByEventIdFlow" -> flowOf<Any>(
                if (args[1] == "e1") listOf(
                    ticket("3", "VALID", "B", "1", TicketTransferState.NOT_TRANSFERRED),
                    ticket("2", "CANCELLED", "A", "9", TicketTransferState.NOT_TRANSFERRED),
                    ticket("1", "VALID", "A", "4", TicketTransferState.TRANSFERRED),
                ) else emptyList()
            )
            "getClientConfigFlow" -> flowOf<Any>(DbTicketingClientConfig(1, false, true, false, 8))
            else -> throw IllegalStateException("offline: ${method.name}")
        }
    } as TicketsDataSource

    /**
     * The file is cleared with a synchronous commit at field initialisation, once per test
     * instance. Both view models in the swipe test share these prefs.
     */
    private val prefs = UserPrefs(
        RuntimeEnvironment.getApplication().getSharedPreferences("ticket-detail", 0).also { it.edit().clear().commit() }, Gson()
    )

    /**
     * The use case gets its own scope with a SupervisorJob, so a failing child job, such as the
     * refused refresh, does not cancel the scope's other work.
     */
    private fun viewModel(): TicketDetailViewModel {
        val d = CoroutineDispatchers()
        return TicketDetailViewModel(
            EventBus.INSTANCE, d,
            GetTicketsForEventUseCase(data, d, RefreshTicketsUseCase(data, d), CoroutineScope(SupervisorJob())),
            LoadClientConfigUseCase(data), prefs
        )
    }

    /**
     * Pumps the main looper up to 100 rounds of 50 ms, returning once done() holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theEventsTicketsArrivePlacedBySeatWithTheirStatus() {
        val viewModel = viewModel()
        // Asks for all three stored tickets of event e1 from provider SECUTIX.
        viewModel.loadTickets("e1", "SECUTIX", listOf("1", "2", "3"))
        idleUntil { viewModel.uiState.value.tickets?.status == Status.SUCCESS }

        @Suppress("UNCHECKED_CAST")
        val items = viewModel.uiState.value.tickets!!.data as List<TicketItem>
        // Block A before block B, and in block A seat 4 before seat 9.
        assertEquals(listOf("1", "2", "3"), items.map { it.ticketItemId })
        // Ticket "1" is VALID yet shows TRANSFERRED, because its transfer state takes precedence.
        // Ticket "2" shows CANCELLED from its status.
        assertEquals(
            listOf(TicketItemStatus.TRANSFERRED, TicketItemStatus.CANCELLED, TicketItemStatus.VALID),
            items.map { it.status }
        )
        // The price 12.5 is shown with two decimal places.
        assertEquals("12.50", items[0].price)
    }

    @Test
    fun theSwipePromptShowsUntilSeenOnce() {
        val first = viewModel()
        assertEquals(true, first.uiState.value.showSwipePrompt)
        // Invokes the prompt-seen action bound to the first view model and waits for it.
        runBlocking { MarkSwipePromptSeenLambda(first)() }
        assertEquals(false, first.uiState.value.showSwipePrompt)
        // A fresh view model over the same prefs starts with the prompt hidden, so the seen flag
        // is kept in preferences and not only in the first model's state.
        assertEquals(false, viewModel().uiState.value.showSwipePrompt)
    }
}
