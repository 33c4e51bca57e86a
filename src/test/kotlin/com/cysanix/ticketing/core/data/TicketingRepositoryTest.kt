/*
 * Tests `TicketingRepository` with a fake `TicketApi` and a fresh in-memory Room database for each
 * test. Syncs replace the stored tickets or client config, queries are read back through the
 * repository's flows, and error responses from the transfer-code call are mapped to ticketing
 * exceptions. Each fake field holds what the next API call will return, so a test sets it before
 * the repository call that reads it.
 */
package com.cysanix.ticketing.core.data

import androidx.room.Room
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.models.NetworkResponse
import com.cysanix.ticketing.core.data.api.TicketApi
import com.cysanix.ticketing.core.data.api.models.ApiAvailableAccountLink
import com.cysanix.ticketing.core.data.api.models.ApiLinkedAccount
import com.cysanix.ticketing.core.data.api.models.ApiTicket
import com.cysanix.ticketing.core.data.api.models.ApiTicketAccountLinkBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketRedeemBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferState
import com.cysanix.ticketing.core.data.api.models.ApiTicketingClientConfig
import com.cysanix.ticketing.core.data.api.models.ApiTicketingClientConfigTicketTransferConfiguration
import com.cysanix.ticketing.core.data.api.models.ApiTransferTicket
import com.cysanix.ticketing.core.data.db.TicketingDatabase
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.exceptions.BarcodeException
import com.cysanix.ticketing.core.exceptions.EventNotFoundException
import com.cysanix.ticketing.core.exceptions.PaymentException
import com.cysanix.ticketing.core.exceptions.SeatUnavailableException
import com.cysanix.ticketing.core.exceptions.TicketNotFoundException
import com.cysanix.ticketing.core.exceptions.ValidationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketingRepositoryTest {

    /**
     * Serves whatever its fields hold when the repository calls it, and records the auth tokens
     * passed to `getTickets`.
     */
    private class FakeTicketApi : TicketApi {
        var tickets: List<ApiTicket> = emptyList()
        var config: ApiTicketingClientConfig? = null
        /**
         * Must be set before `loadTicketsFromTransferCode` runs, since the fake reads it with
         * `!!`.
         */
        var transferResponse: Response<NetworkResponse<List<ApiTransferTicket>>>? = null
        val seenTokens = mutableListOf<String>()

        override suspend fun getTickets(authToken: String, deviceId: String): NetworkResponse<List<ApiTicket>> {
            seenTokens += authToken
            return NetworkResponse(tickets, "success")
        }

        /**
         * `first` throws if no ticket has the id, so a test syncing one ticket must put it in
         * `tickets`.
         */
        override suspend fun getTicket(authToken: String, ticketId: String, deviceId: String) =
            NetworkResponse(tickets.first { it.id == ticketId }, "success")

        override suspend fun redeemTicket(authToken: String, body: ApiTicketRedeemBody) = Unit
        override suspend fun loadTicketsFromTransferCode(authToken: String, code: String) = transferResponse!!
        override suspend fun createTicketTransfer(authToken: String, body: ApiTicketTransferBody) =
            NetworkResponse(body.ids.joinToString("-"), "success")

        override suspend fun loadAvailableAccountLinks(authToken: String, email: String) =
            NetworkResponse(emptyList<ApiAvailableAccountLink>(), "success")

        override suspend fun loadLinkedAccounts(authToken: String) = NetworkResponse(emptyList<ApiLinkedAccount>(), "success")
        override suspend fun linkAccount(authToken: String, body: ApiTicketAccountLinkBody) = Unit
        /**
         * `config` must be set before `syncClientConfig`, or `!!` throws.
         */
        override suspend fun getClientConfig(authToken: String, clientId: String) = NetworkResponse(config!!, "success")
    }

    private val api = FakeTicketApi()
    private lateinit var database: TicketingDatabase
    private lateinit var repository: TicketsDataSource

    @Before
    fun setUp() {
        // A new in-memory database is built for each test, so no stored rows carry over between
        // tests.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TicketingDatabase::class.java).build()
        repository = TicketingRepository(api, database.ticketDao(), database.eventsDao(), CoroutineDispatchers())
    }

    @After
    fun tearDown() = database.close()

    /**
     * Builds an `ApiTicket` by position. The source ticket id is "src-" plus the id, the barcode
     * is "barcode-" plus the id, and the transfer recipient is always "Sam".
     */
    private fun ticket(
        id: String,
        eventId: String?,
        sourceSystem: String = "SECUTIX",
        eventStart: String? = null,
        price: Double? = null,
        linearBarcodeType: String? = null,
        matrixBarcodeType: String? = null,
        state: TicketTransferState = TicketTransferState.NOT_TRANSFERRED
    ) = ApiTicket(
        id, "VALID", eventStart, "Final", "Lord's", "Adult", price, "A", "Gate 3", "12", "F", "Block 7", "Upper Tier",
        sourceSystem, "src-$id", eventId, false, true, ApiTicketTransferState(state, "Sam"), "barcode-$id",
        linearBarcodeType, matrixBarcodeType, 24
    )

    @Test
    fun syncedTicketsAreStoredAsSentAndASyncReplacesTheWholeSet() = runBlocking {
        val first = ticket("1", "e1", eventStart = "2024-05-01T19:45:00.000+01:00", price = 25.5,
            linearBarcodeType = "code128", matrixBarcodeType = "qr")
        val second = ticket("2", "e1", linearBarcodeType = "code128", state = TicketTransferState.TRANSFER_PENDING)
        // Same event as the other two tickets but a different source system, so the event query
        // below must leave it out.
        val otherSystem = ticket("3", "e1", sourceSystem = "OTHER")
        api.tickets = listOf(first, second, otherSystem)

        repository.syncAllTickets("Bearer t", "device")

        assertEquals(listOf("Bearer t"), api.seenTokens)
        val stored = repository.getAllTicketsFlow().first()
        // Rows are stored in the order received and equal the model's own `toDbTicket` mapping.
        assertEquals(listOf(first, second, otherSystem).map { it.toDbTicket() }, stored)
        // the event start is kept as its UTC time; a qr matrix type wins over a code128 linear one
        assertEquals(LocalDateTime.of(2024, 5, 1, 18, 45), stored[0].startDateTime)
        // Ticket 1 has both a qr and a code128 type and gets QR, ticket 2 has only code128 and
        // gets CODE_128, and ticket 3 has neither and gets QR.
        assertEquals(listOf(BarcodeType.QR, BarcodeType.CODE_128, BarcodeType.QR), stored.map { it.barcodeType })
        // The event query matches on both source system and event id, so ticket 3 from OTHER is
        // excluded.
        assertEquals(listOf("1", "2"), repository.getTicketsByEventIdFlow("SECUTIX", "e1").first().map { it.id })

        // The next sync returns only ticket 2, so tickets 1 and 3 must disappear from storage.
        api.tickets = listOf(second.copy(status = "EXPIRED"))
        repository.syncAllTickets("Bearer t", "device")

        assertEquals(listOf("2"), repository.getAllTicketsFlow().first().map { it.id })
        assertEquals("EXPIRED", repository.getTicketFlow("2").first()?.status)
        // A ticket removed by a sync reads back as null.
        assertNull(repository.getTicketFlow("1").first())
    }

    @Test
    fun syncingOneTicketUpdatesOnlyThatTicket() = runBlocking {
        api.tickets = listOf(ticket("1", "e1"), ticket("2", "e1"))
        repository.syncAllTickets("Bearer t", "device")
        // The API now answers only ticket 1, as transferred.
        api.tickets = listOf(ticket("1", "e1", state = TicketTransferState.TRANSFERRED))

        repository.syncTicket("Bearer t", "1", "device")

        val stored = repository.getAllTicketsFlow().first().associate { it.id to it.transferState }
        // Ticket 2 keeps its earlier state, so the single-ticket sync leaves other rows alone.
        assertEquals(mapOf("1" to TicketTransferState.TRANSFERRED, "2" to TicketTransferState.NOT_TRANSFERRED), stored)
    }

    @Test
    fun clientConfigIsEmptyUntilSyncedAndThenHoldsTheLatestOnly() = runBlocking {
        // Before any sync the config flow emits null.
        assertNull(repository.getClientConfigFlow().first())

        api.config = ApiTicketingClientConfig(true, false, true, ApiTicketingClientConfigTicketTransferConfiguration(6))
        repository.syncClientConfig("Bearer t", "client")
        api.config = ApiTicketingClientConfig(false, true, false, ApiTicketingClientConfigTicketTransferConfiguration(8))
        repository.syncClientConfig("Bearer t", "client")

        val config = repository.getClientConfigFlow().first()!!
        // Every field shows the second config, so the second sync replaced the first.
        assertEquals(listOf(false, true, false, 8),
            listOf(config.nfcPassEnabled, config.ticketTransferEnabled, config.ticketWaiverRequired, config.ticketTransferCodeLength))
    }

    @Test
    fun transferCodeErrorsBecomeTicketingExceptions() = runBlocking {
        // Builds an error response with a JSON media type, which lets the repository read the
        // body's data code.
        fun error(code: Int, body: String): Response<NetworkResponse<List<ApiTransferTicket>>> =
            Response.error(code, body.toResponseBody("application/json".toMediaType()))

        // Case table: a 404 becomes ValidationException even when its data names a code; for a 400
        // the data string picks the exception; unknown data and a 500 with a non-JSON body both
        // become PaymentException.
        val cases = listOf(
            error(404, """{"data":"ticket_expired","message":"m"}""") to ValidationException::class,
            error(400, """{"data":"TICKET_EXPIRED","message":"m"}""") to EventNotFoundException::class,
            error(400, """{"data":"ticket_assigned","message":"m"}""") to TicketNotFoundException::class,
            error(400, """{"data":"ticket_deleted","message":"m"}""") to SeatUnavailableException::class,
            error(400, """{"data":"ticket_invalid_version","message":"m"}""") to BarcodeException::class,
            error(400, """{"data":"other","message":"m"}""") to PaymentException::class,
            error(500, "not json") to PaymentException::class
        )
        for ((response, expected) in cases) {
            api.transferResponse = response
            val thrown = runCatching { repository.loadTicketsFromTransferCode("Bearer t", "CODE") }.exceptionOrNull()
            // The message names the expected class, the status and what was thrown, so a failing
            // case can be identified.
            assertTrue("$expected for ${response.code()}: $thrown", expected.isInstance(thrown))
        }
        api.transferResponse = error(404, "{}")
        // A 404 whose body has no data code throws with the message "NotFound".
        assertEquals("NotFound", runCatching { repository.loadTicketsFromTransferCode("Bearer t", "CODE") }.exceptionOrNull()?.message)
    }
}
