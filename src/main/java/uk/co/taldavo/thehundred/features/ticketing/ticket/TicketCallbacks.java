/*
 * Empty interface, so an implementer has no methods to provide.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket;

public interface TicketCallbacks
{

}
