package com.cysanix.ticketing.core.exceptions;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * The only ticketing exception here with a public constructor and a caller-supplied message.
 */
public final class ValidationException extends TicketingException {

    public ValidationException(String errorMessage) {
        super(errorMessage);
        // This check runs after the base constructor has already checked the same value.
        Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
