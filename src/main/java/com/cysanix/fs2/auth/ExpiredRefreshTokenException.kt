/*
 * Auth error built from a 400 response whose code is refresh_token_expired.
 */
package com.cysanix.fs2.auth

class ExpiredRefreshTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
