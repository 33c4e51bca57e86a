/*
 * Single shared MainDestination with no state, reached through INSTANCE.
 */
package uk.co.taldavo.thehundred.features.main;

public final class TicketsDestination extends MainDestination {
    public static final TicketsDestination INSTANCE = new TicketsDestination();
}
