package com.cysanix.ticketing.core.exceptions;

/**
 * The constructor is protected on a final class, so only code in this package can create one.
 */
public final class EventNotFoundException extends TicketingException {

    protected EventNotFoundException() {
        super(null);
    }
}
