package com.cysanix.fs2.auth

/**
 * Produced only for the "grant_type_missing" code on a 401 response.
 */
class MissingGrantTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
