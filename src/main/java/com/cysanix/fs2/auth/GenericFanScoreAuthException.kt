package com.cysanix.fs2.auth

/**
 * Produced for an error code or HTTP status without an exception of its own, and when the error
 * body cannot be read; it then carries the HTTP status message.
 */
class GenericFanScoreAuthException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
