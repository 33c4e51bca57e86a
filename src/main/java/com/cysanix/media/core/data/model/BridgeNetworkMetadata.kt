/*
 * Paging and sort details for a response; every field is nullable and defaults to null, so any may
 * be absent.
 */
package com.cysanix.media.core.data.model

import androidx.annotation.Keep

@Keep
class BridgeNetworkMetadata(
    val createdAt: String? = null,
    val pageItems: Int? = null,
    val totalItems: Int? = null,
    val totalPages: Int? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val sort: String? = null
)
