package com.cysanix.fs2.auth

/**
 * Produced only for the "error_json" code on a 400 response.
 */
class JSONErrorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
