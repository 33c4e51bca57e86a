/*
 * Auth error built from a 404 response whose code is client_not_found.
 */
package com.cysanix.fs2.auth

class ClientNotFoundException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
