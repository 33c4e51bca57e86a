package com.cysanix.fs2.auth

/**
 * Produced only for the "password_invalid" code on a 400 response.
 */
class InvalidPasswordException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
