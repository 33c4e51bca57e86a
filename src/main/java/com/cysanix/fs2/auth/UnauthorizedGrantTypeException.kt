package com.cysanix.fs2.auth

/**
 * Produced only for the "grant_type_unauthorized" code on a 401 response.
 */
class UnauthorizedGrantTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
