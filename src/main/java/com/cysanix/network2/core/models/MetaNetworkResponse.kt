package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable

/**
 * Typed version of the standardised network response
 *
 * @param <T> type of the data model returned
 * @property status the status of the network response
 * @property data the data model returned
 */
@Serializable
data class MetaNetworkResponse<T, U>(
    val data: T,
    val status: String,
    val metadata: U
)
