package com.cysanix.ticketing.core.exceptions;

/**
 * The message is the one the server sent with the error.
 */
public final class EventNotFoundException extends TicketingException {

    public EventNotFoundException(String errorMessage) {
        super(errorMessage);
    }
}
