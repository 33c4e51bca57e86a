package com.cysanix.fs2.auth

/**
 * Produced only for the "email_invalid" code on a 400 response.
 */
class InvalidEmailException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
