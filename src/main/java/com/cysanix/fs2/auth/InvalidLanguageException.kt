package com.cysanix.fs2.auth

/**
 * Produced only for the "language_invalid" code on a 400 response.
 */
class InvalidLanguageException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
