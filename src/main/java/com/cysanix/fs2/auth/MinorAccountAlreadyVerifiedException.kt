package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_account_verified" code on a 400 response.
 */
class MinorAccountAlreadyVerifiedException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
