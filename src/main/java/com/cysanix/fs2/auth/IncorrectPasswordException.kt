package com.cysanix.fs2.auth

/**
 * Produced only for the "password_incorrect" code on a 401 response.
 */
class IncorrectPasswordException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
