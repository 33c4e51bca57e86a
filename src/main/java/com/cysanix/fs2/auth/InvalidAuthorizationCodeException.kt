package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_authorization_code" code on a 400 response.
 */
class InvalidAuthorizationCodeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
