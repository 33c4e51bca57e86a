package com.cysanix.fs2.auth

/**
 * Produced only for the "access_token_malformed" code on a 400 response.
 */
class MalformedAccessTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
