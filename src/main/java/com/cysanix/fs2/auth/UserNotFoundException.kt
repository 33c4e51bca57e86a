package com.cysanix.fs2.auth

/**
 * Produced only for the "user_not_found" code on a 404 response.
 */
class UserNotFoundException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
