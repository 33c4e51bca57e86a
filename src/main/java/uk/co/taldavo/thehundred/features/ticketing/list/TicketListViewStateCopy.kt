/*
 * Extensions over the ticket list's Java state and resource types and the content use case. Each
 * copy function defaults every parameter to the receiver's current value, so callers name only the
 * fields they change. The fetch entry and the content lookup are thin coroutine wrappers that the
 * list's view model calls.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status

/*
 * The Kotlin forms the ticket list's view model and its coroutines call on the Java state and
 * resource classes, and the list's load of the tickets and of a content block.
 */

/** An action the list holds while it waits (e.g. for the user to sign in). */
sealed interface TicketListAction

/**
 * Builds a new state and leaves the receiver unchanged. For example, copy(isLoggedIn = true)
 * differs from the original only in that field, and the other four are carried over as they are.
 */
internal fun TicketListViewState.copy(
    isLoggedIn: Boolean? = this.isLoggedIn,
    ticketEvents: Resource<*>? = this.ticketEvents,
    pcb1: ContentBlock? = this.pcb1,
    pcb2: ContentBlock? = this.pcb2,
    pcb3: ContentBlock? = this.pcb3,
): TicketListViewState = TicketListViewState(isLoggedIn, ticketEvents, pcb1, pcb2, pcb3)

/** Keeps the data; status and error as given (the Java copy with the data bit set). */
internal fun Resource<*>.copy(status: Status = this.status, error: Throwable? = this.error): Resource<*> =
    Resource(status, data, error)

/**
 * Each call builds a fresh FetchTicketEvents bound to this view model and returns whatever its run
 * returns.
 */
internal suspend fun TicketListViewModel.fetchTicketEvents() = FetchTicketEvents(this).run()

/** The first content block of the site tagged with the given tag, null when there is none. */
internal suspend operator fun BridgeContentUseCase.invoke(clientId: String, tag: String): ContentBlock? {
    // A failure to obtain the token is tolerated; the request is then made without it.
    val token = runCatching { BridgeCore.getToken() }.getOrNull()
    // Only the single tag is sent, and language is always null. authToken is null whenever
    // getToken threw.
    return bridgeDataSource.getPCBs(clientId = clientId, tags = tag, authToken = token, language = null)
        .firstOrNull()
}
