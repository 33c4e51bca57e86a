package uk.co.taldavo.thehundred.usecase

/*
 * The names the ticket list and the view model factory use for the account linker.
 */

typealias TicketUseCase = TicketingAccountLinker
typealias TicketAccountUseCase = TicketingAccountLinker
