/*
 * Exposes TicketingTheme's colours and typography as top-level values for the ticket list.
 */
package uk.co.taldavo.thehundred.features.ticketing

/* The names under which the ticket list's screen reads TicketingTheme's palette and type. */

val ticketingColors get() = TicketingTheme.colors

val ticketingTypography get() = TicketingTheme.typography
