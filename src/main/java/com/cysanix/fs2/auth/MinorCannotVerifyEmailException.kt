package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_verify_email" code on a 403 response.
 */
class MinorCannotVerifyEmailException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
