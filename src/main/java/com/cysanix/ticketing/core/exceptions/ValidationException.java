package com.cysanix.ticketing.core.exceptions;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Raised when the server does not know the code; the message names the HTTP result.
 */
public final class ValidationException extends TicketingException {

    public ValidationException(String errorMessage) {
        super(errorMessage);
        // This check runs after the base constructor has already checked the same value.
        Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
