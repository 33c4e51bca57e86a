package com.cysanix.fs2.auth

/**
 * Produced only for the "refresh_token_malformed" code on a 400 response.
 */
class MalformedRefreshTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
