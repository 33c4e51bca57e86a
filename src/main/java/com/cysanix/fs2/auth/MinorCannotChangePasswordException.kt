package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_change_password" code on a 403 response.
 */
class MinorCannotChangePasswordException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
