/*
 * Both aliases name the same type, so values pass between them without conversion.
 */
package uk.co.taldavo.thehundred.usecase

/*
 * The names the ticket list and the tests use for the account linker (the view model factory, in
 * Java, builds it as TicketAccountUseCase).
 */

typealias TicketUseCase = TicketAccountUseCase
typealias TicketingAccountLinker = TicketAccountUseCase
