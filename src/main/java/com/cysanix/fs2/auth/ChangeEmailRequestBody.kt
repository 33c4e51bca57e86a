/*
 * Serializable request body pairing a new email with the account password.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestBody (
    val email: String,
    val password: String
)
