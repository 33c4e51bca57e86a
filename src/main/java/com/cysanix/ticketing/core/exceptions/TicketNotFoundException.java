package com.cysanix.ticketing.core.exceptions;

/**
 * The message is the one the server sent with the error.
 */
public final class TicketNotFoundException extends TicketingException {

    public TicketNotFoundException(String errorMessage) {
        super(errorMessage);
    }
}
