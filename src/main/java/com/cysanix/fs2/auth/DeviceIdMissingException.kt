/*
 * Auth error built from a 400 response whose code is device_id_missing.
 */
package com.cysanix.fs2.auth

class DeviceIdMissingException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
