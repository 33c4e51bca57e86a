package com.cysanix.fs2.auth

/**
 * Produced only for the "unsupported_response_type" code on a 400 response.
 */
class UnsupportedResponseTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
