package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_client" code on a 401 response.
 */
class InvalidClientException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
