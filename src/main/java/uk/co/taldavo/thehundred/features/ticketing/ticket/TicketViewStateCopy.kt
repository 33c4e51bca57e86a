package uk.co.taldavo.thehundred.features.ticketing.ticket

import com.cysanix.network2.core.resource.Resource

/** The Kotlin copy of the Java view state, under the names its callers pass. */
fun TicketViewState.copy(
    tickets: Resource<*>? = this.tickets,
    shouldPromptSwipe: Boolean = this.showSwipePrompt
): TicketViewState = TicketViewState(tickets, shouldPromptSwipe)
