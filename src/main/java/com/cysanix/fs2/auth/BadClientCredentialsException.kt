/*
 * Auth error exposing its message through the overridden errorMessage property.
 */
package com.cysanix.fs2.auth

class BadClientCredentialsException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
