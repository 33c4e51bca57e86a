package com.cysanix.fs2.auth

/**
 * Produced only for the "code_invalid" code on a 400 response.
 */
class InvalidCodeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
