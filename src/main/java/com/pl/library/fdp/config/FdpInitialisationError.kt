/*
 * Exception for failed FDP setup. Its message always gets a fixed prefix and defaults to a
 * start-session hint.
 */
package com.pl.library.fdp.config

class FdpInitialisationError(
    message: String = DEFAULT_ERROR_MESSAGE
) : Exception("FDP library has not been initialised correctly >>> $message") {

    internal companion object {

        const val DEFAULT_ERROR_MESSAGE = "Ensure a new session was started during startup"
    }
}
