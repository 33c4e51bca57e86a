package com.cysanix.fs2.auth

/**
 * Produced only for the "grant_type_unsupported" code on a 400 response.
 */
class UnsupportedGrantTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
