/*
 * Loads the tickets for a transfer code on a landing page and returns the response's data list,
 * turning an unsuccessful response into a typed exception. A NotFound status gives
 * ValidationException; otherwise the error body's "data" code picks the exception type. Any
 * failure while reading or parsing the error body is logged and replaced by a PaymentException
 * with the HTTP status message. The wrapper class runs the same call as a withContext block.
 */
package com.cysanix.ticketing.core.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.cysanix.ticketing.core.data.api.models.ApiTransferTicket
import com.cysanix.network2.core.utils.HttpResultCode
import com.cysanix.ticketing.core.exceptions.BarcodeException
import com.cysanix.ticketing.core.exceptions.EventNotFoundException
import com.cysanix.ticketing.core.exceptions.PaymentException
import com.cysanix.ticketing.core.exceptions.SeatUnavailableException
import com.cysanix.ticketing.core.exceptions.TicketNotFoundException
import com.cysanix.ticketing.core.exceptions.ValidationException
import org.json.JSONObject
import timber.log.Timber

suspend fun TicketingRepository.loadTicketsFromTransferCodeCall(
    landingPageId: String,
    transferCode: String
) = run {
    with(service.loadTicketsFromTransferCode(landingPageId, transferCode)) {
        when {
            // A successful response with no body throws IllegalArgumentException instead of
            // returning an empty list.
            isSuccessful -> {
                (body()
                    ?: throw IllegalArgumentException("Response body will always be present for successful calls")).data
            }

            else -> {
                // Error bodies carry an error code in "data" and a description in "message"
                throw try {
                    val responseCode = HttpResultCode.find(code())
                    // A missing error body makes the !! throw, which the catch below turns into a
                    // PaymentException.
                    val errorBody = errorBody()?.string()!!
                    // Codes are lowercased before matching, so a "data" of "TICKET_EXPIRED" yields
                    // EventNotFoundException with the body's "message". Unknown codes give
                    // PaymentException, and a missing key throws into the catch.
                    JSONObject(errorBody).let { rootObject ->
                        when (responseCode) {
                            // The body is parsed as JSON before this branch, so a 404 with an
                            // unparseable body ends as PaymentException, not ValidationException.
                            HttpResultCode.NotFound -> ValidationException(responseCode.name)
                            else -> when (rootObject.getString("data").lowercase()) {
                                "ticket_invalid_version" -> BarcodeException(rootObject.getString("message"))
                                "ticket_deleted" -> SeatUnavailableException(rootObject.getString("message"))
                                "ticket_assigned" -> TicketNotFoundException(rootObject.getString("message"))
                                "ticket_expired" -> EventNotFoundException(rootObject.getString("message"))
                                else -> PaymentException(rootObject.getString("message"))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    PaymentException(message())
                }
            }
        }
    }
}

/**
 * loadTicketsFromTransferCodeCall as a block for withContext; completion is the continuation slot of the
 * compiled block, and the call always starts afresh.
 */
internal class LoadTicketsFromTransferCodeCall(
    private val repository: TicketingRepository,
    private val landingPageId: String,
    private val transferCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<ApiTransferTicket> {
    override suspend fun invoke(scope: CoroutineScope): List<ApiTransferTicket> = repository.loadTicketsFromTransferCodeCall(landingPageId, transferCode)
}
