/*
 * Wraps a response's status, an optional payload of type T and optional paging metadata.
 */
package com.cysanix.media.core.data.model

import androidx.annotation.Keep

@Keep
class BridgeNetworkResponse<T>(
    val status: String,
    val data: T? = null,
    val metadata: BridgeNetworkMetadata? = null
) {
    /**
     * Returns the metadata's page number, or 0 when the metadata or its number is null; totalPages
     * falls back to 0 the same way.
     */
    val page: Int
        get() {
            metadata?.pageNumber?.run {
                return this
            }
            return 0
        }
    val totalPages: Int
        get() {
            metadata?.totalPages?.run {
                return this
            }
            return 0
        }
}
