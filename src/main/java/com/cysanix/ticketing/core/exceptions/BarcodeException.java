package com.cysanix.ticketing.core.exceptions;

/**
 * The message is the one the server sent with the error.
 */
public final class BarcodeException extends TicketingException {

    public BarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
