package com.cysanix.fs2.auth

/**
 * Produced only for the "max_reset_email" code on a 403 response.
 */
class MaxResetPasswordAttemptsException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
