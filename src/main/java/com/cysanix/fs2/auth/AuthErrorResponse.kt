/*
 * Serializable auth error body; data and message default to null when missing.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthErrorResponse(var data: AuthErrorData? = null, var message: String? = null)
