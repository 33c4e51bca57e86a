/*
 * Checks that `TicketWalletSingleTicketData` writes to a Parcel and is read back by `CREATOR` with
 * its season-ticket fields intact: the flag, year, member id and entrance gate.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketWalletSingleTicketDataTest {

    @Test
    fun `a season ticket handed on in a parcel stays a season ticket, with its year and member`() {
        val parcel = Parcel.obtain()
        TicketWalletSingleTicketData(id = "t1", status = "ACTIVE", entranceGate = "Gate 3", year = 2024, memberId = "m42", isSeasonTicket = true)
            .writeToParcel(parcel, 0)
        // Rewinds to the start so `createFromParcel` reads what was just written rather than the
        // empty end of the parcel.
        parcel.setDataPosition(0)

        val ticket = TicketWalletSingleTicketData.CREATOR.createFromParcel(parcel)

        assertEquals("Gate 3", ticket.entranceGate)
        assertTrue(ticket.isSeasonTicket)
        assertEquals(2024, ticket.year)
        assertEquals("m42", ticket.memberId)
        // Returns the parcel to the pool once the checks are done.
        parcel.recycle()
    }
}
