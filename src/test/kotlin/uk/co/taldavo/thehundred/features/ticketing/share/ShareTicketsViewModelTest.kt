/*
 * Loads an event's tickets through GetTicketEventUseCase into ShareTicketsViewModel, then checks
 * their order, the available section and how selection toggles. The data source is a reflective
 * proxy that only allows the ticket flow for provider SECUTIX and event e1. Ticket "3" is already
 * transferred, so only "1" and "2" can be selected.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.usecase.GenerateTicketTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.utils.NetworkStateManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareTicketsViewModelTest {

    /**
     * Only the area, seat and transfer state vary, so the order the view model produces depends on
     * those alone.
     */
    private fun ticket(id: String, area: String, seat: String, state: TicketTransferState) = DbTicket(
        id, "VALID", null, "Final", "Lord's", "Adult", null, "Gate 3", seat, "F", "7", area, "SECUTIX", "s$id", "e1",
        false, true, state, null, null, BarcodeType.QR, 24, null
    )

    /**
     * Listed in reverse of the expected order: Upper before Lower, and seat 2 before seat 1 within
     * Lower.
     */
    private val tickets = listOf(
        ticket("3", "Upper", "1", TicketTransferState.TRANSFERRED),
        ticket("2", "Lower", "2", TicketTransferState.NOT_TRANSFERRED),
        ticket("1", "Lower", "1", TicketTransferState.NOT_TRANSFERRED),
    )

    /**
     * Any other method, or other arguments, throws with the method name as message. The data
     * source receives the provider first and the event id second, while requestTransferCode takes
     * the event id first.
     */
    private val data = java.lang.reflect.Proxy.newProxyInstance(
        TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)
    ) { _, method, args ->
        check(method.name == "getTicketsByEventIdFlow" && args[0] == "SECUTIX" && args[1] == "e1") { method.name }
        flowOf(tickets)
    } as TicketsDataSource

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
    fun anEventsTicketsLoadInSeatOrderAndSelectionTogglesByTicketAndBySection() {
        val d = CoroutineDispatchers()
        val vm = ShareTicketsViewModel(
            d, NetworkStateManager(RuntimeEnvironment.getApplication(), d), GetTicketEventUseCase(data, d),
            GenerateTicketTransferCodeUseCase(data, d, RefreshTicketsUseCase(data, d)), EventBus.INSTANCE
        )
        vm.requestTransferCode("e1", "SECUTIX")
        idleUntil { vm.uiState.value.ticketEventInfo?.status == Status.SUCCESS }
        val state = vm.uiState.value
        assertEquals("Lord's", state.ticketEventInfo?.data?.venue)
        // Lower before Upper, and within Lower seat 1 before seat 2, whatever the stored order.
        assertEquals(listOf("1", "2", "3"), state.tickets.map { it.id })
        // The transferred ticket "3" is shown but not offered for transfer.
        assertEquals(listOf("1", "2"), state.availableToTransfer.map { it.id })

        // Selecting one ticket adds just its id.
        vm.selectTicket(state.tickets[1])
        idleUntil { vm.uiState.value.selectedTicketIds.isNotEmpty() }
        assertEquals(listOf("2"), vm.uiState.value.selectedTicketIds)
        vm.selectTickets(state.availableToTransfer)
        idleUntil { vm.uiState.value.selectedTicketIds.size == 2 }
        // With "2" already selected, selecting the section keeps "2" and appends "1", so the order
        // is existing ids first, then the new ones.
        assertEquals(listOf("2", "1"), vm.uiState.value.selectedTicketIds)
        // The same section call with every ticket already selected clears them all.
        vm.selectTickets(state.availableToTransfer)
        idleUntil { vm.uiState.value.selectedTicketIds.isEmpty() }
        assertEquals(emptyList<String>(), vm.uiState.value.selectedTicketIds)
    }
}
