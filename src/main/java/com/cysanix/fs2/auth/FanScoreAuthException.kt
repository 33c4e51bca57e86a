/*
 * Base of these auth errors. Its text lives in errorMessage, because Exception() receives no
 * message.
 */
package com.cysanix.fs2.auth

abstract class FanScoreAuthException(open val errorMessage: String) : Exception()
