package com.cysanix.fs2.auth

/**
 * Produced only for the "refresh_token_wrong_client" code on a 400 response.
 */
class WrongClientForRefreshTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
