package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_request" code on a 400 response.
 */
class InvalidRequestException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
