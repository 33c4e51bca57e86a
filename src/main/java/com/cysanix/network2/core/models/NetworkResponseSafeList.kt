/*
 * Wraps a response's status string with a data list decoded through SafeListSerializer.
 */
package com.cysanix.network2.core.models

import com.cysanix.utils.json.SafeListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponseSafeList<T>(
    @Serializable(with = SafeListSerializer::class)
    val data: List<T>,
    val status: String
)
