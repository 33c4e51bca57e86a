/*
 * Response envelope with optional data; totalPages and page fall back to 0 when the metadata or
 * its field is absent.
 */
package com.cysanix.media.core.data.api

internal class BridgeNetworkResponse<T>(
  val status: String,
  val data: T? = null,
  val metadata: BridgeNetworkMetadata? = null
) {
  val totalPages: Int
    get() = metadata?.totalPages ?: 0
  val page: Int
    get() = metadata?.pageNumber ?: 0
}
