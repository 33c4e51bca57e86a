package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_reset_password" code on a 403 response.
 */
class MinorCannotResetPasswordException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
