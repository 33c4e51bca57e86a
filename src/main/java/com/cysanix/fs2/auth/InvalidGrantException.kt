package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_grant" code on a 400 response.
 */
class InvalidGrantException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
