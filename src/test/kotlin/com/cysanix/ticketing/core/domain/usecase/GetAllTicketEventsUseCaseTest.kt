/*
 * Checks that `GetAllTicketEventsUseCase` turns the ticket flow into events grouped by source
 * system and event id, keeping the ticket order within each group and dropping tickets with no
 * event id. The data source is a proxy that throws for every method except `getAllTicketsFlow`, so
 * the test also shows that the use case reads nothing else.
 */
package com.cysanix.ticketing.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.Ticket
import com.cysanix.ticketing.core.domain.models.TicketEventImpl
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAllTicketEventsUseCaseTest {

    /**
     * Builds a `DbTicket` by position with nearly every field null; only the id, event id and
     * source system vary.
     */
    private fun ticket(id: String, eventId: String?, sourceSystem: String) = DbTicket(
        id, "VALID", null, null, null, null, null, null, null, null, null, null, sourceSystem, "s$id", eventId,
        false, true, TicketTransferState.NOT_TRANSFERRED, null, null, BarcodeType.QR, 24, null
    )

    @Test
    fun ticketsAreGroupedPerEventAndSourceSystemAndTicketsWithoutEventAreDropped() = runBlocking {
        val a1 = ticket("1", "e1", "A")
        val a2 = ticket("2", "e1", "A")
        val b1 = ticket("3", "e1", "B")
        val none = ticket("4", null, "A")
        // Delegating to `unused()` means any method not overridden here throws
        // `UnsupportedOperationException`.
        val source = object : TicketsDataSource by unused() {
            // a2 comes after the other tickets, so grouping must collect it with a1 even though
            // they are not next to each other.
            override fun getAllTicketsFlow() = flowOf(listOf<Ticket>(a1, b1, none, a2))
        }

        // The use case is invoked directly, with an Unconfined scope so that its work runs on the
        // calling thread.
        val events = GetAllTicketEventsUseCase(source, CoroutineDispatchers(), CoroutineScope(Dispatchers.Unconfined))().first()

        // A and B share event e1 but form separate events, and the ticket with a null event id is
        // in neither.
        assertEquals(listOf(TicketEventImpl("A", "e1", listOf(a1, a2)), TicketEventImpl("B", "e1", listOf(b1))), events)
    }

    /**
     * A dynamic proxy implements every interface method by throwing with the method's name.
     */
    private fun unused(): TicketsDataSource = java.lang.reflect.Proxy.newProxyInstance(
        TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as TicketsDataSource
}
