package com.cysanix.ticketing.core.exceptions;

/**
 * The message is the one the server sent with the error.
 */
public final class SeatUnavailableException extends TicketingException {

    public SeatUnavailableException(String errorMessage) {
        super(errorMessage);
    }
}
