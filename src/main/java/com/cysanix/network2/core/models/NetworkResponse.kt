/*
 * Pairs a serializable payload of any type with the response's status string.
 */
package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponse<T>(
    val data: T,
    val status: String
)
