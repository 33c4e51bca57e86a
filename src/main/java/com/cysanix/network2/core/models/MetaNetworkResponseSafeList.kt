package com.cysanix.network2.core.models

import com.cysanix.utils.json.SafeListSerializer
import kotlinx.serialization.Serializable

/**
 * List version of the MetaNetworkResponse object.
 * The data list is deserialized with [MultiKindSerializer].
 */
@Serializable
data class MetaNetworkResponseSafeList<T, U>(
    @Serializable(SafeListSerializer::class)
    val data: List<T>,
    val status: String,
    val metadata: U
)
