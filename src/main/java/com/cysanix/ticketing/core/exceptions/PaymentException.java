package com.cysanix.ticketing.core.exceptions;

/**
 * The message is the one the server sent with the error.
 */
public final class PaymentException extends TicketingException {

    public PaymentException(String errorMessage) {
        super(errorMessage);
    }
}
