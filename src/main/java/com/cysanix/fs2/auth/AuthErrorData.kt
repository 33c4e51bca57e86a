/*
 * Serializable error detail holding an optional string map, null when absent.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthErrorData(var clients: Map<String, String>? = null)
