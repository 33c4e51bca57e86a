package com.cysanix.fs2.auth

/**
 * Produced only for the "code_required" code on a 400 response.
 */
class MissingCodeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
