package com.cysanix.fs2.auth

/**
 * Produced only for the "invalid_redirect_uri" code on a 400 response.
 */
class InvalidRedirectException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
