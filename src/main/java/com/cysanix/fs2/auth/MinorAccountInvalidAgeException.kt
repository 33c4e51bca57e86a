package com.cysanix.fs2.auth

/**
 * Produced only for the "minor_age_invalid" code on a 400 response.
 */
class MinorAccountInvalidAgeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
