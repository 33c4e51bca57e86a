package com.cysanix.fs2.auth

/**
 * Produced only for the "max_verification_email" code on a 403 response.
 */
class MaxVerificationEmailAttemptsException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
