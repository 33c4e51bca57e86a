/*
 * Auth error built from a 400 response whose code is access_token_expired.
 */
package com.cysanix.fs2.auth

class ExpiredAccessTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
