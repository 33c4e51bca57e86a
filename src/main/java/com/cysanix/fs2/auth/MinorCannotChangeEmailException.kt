package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_change_email" code on a 403 response.
 */
class MinorCannotChangeEmailException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
