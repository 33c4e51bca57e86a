/*
 * Auth error built from a 400 response whose code is email_same.
 */
package com.cysanix.fs2.auth

class EmailSameException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
