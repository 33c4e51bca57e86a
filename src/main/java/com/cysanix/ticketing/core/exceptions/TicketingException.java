/*
 * Abstract checked-exception base for ticketing errors; its constructor rejects a null message
 * after handing it to Exception.
 */
package com.cysanix.ticketing.core.exceptions;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public abstract class TicketingException extends Exception {

    public TicketingException(String errorMessage) {
        super(errorMessage);
        Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
