package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_scope" code on a 400 response.
 */
class InvalidScopeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
