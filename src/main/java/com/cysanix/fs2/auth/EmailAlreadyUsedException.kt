/*
 * Auth error built from a 400 response whose code is email_used.
 */
package com.cysanix.fs2.auth

class EmailAlreadyUsedException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
