package com.cysanix.fs2.auth

/**
 * Produced only for the "error_validation" code on a 400 response.
 */
class ValidationErrorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
