package com.cysanix.fs2.auth

/**
 * Produced only for the "user_id_invalid" code on a 400 response.
 */
class InvalidUserIdException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
