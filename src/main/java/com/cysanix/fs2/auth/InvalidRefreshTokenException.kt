package com.cysanix.fs2.auth

/**
 * Produced only for the "refresh_token_invalid" code on a 400 response.
 */
class InvalidRefreshTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
