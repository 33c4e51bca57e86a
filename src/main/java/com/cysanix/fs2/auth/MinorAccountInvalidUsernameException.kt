package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_username_invalid" code on a 400 response.
 */
class MinorAccountInvalidUsernameException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
