package com.cysanix.fs2.auth

/**
 * Produced only for the "access_token_invalid" code on a 400 response.
 */
class InvalidAccessTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
