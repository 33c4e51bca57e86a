package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_origin" code on a 401 response.
 */
class InvalidOriginException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
