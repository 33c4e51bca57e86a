package com.cysanix.fs2.auth

/**
 * Produced only for the "error_form" code on a 400 response.
 */
class FormErrorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
