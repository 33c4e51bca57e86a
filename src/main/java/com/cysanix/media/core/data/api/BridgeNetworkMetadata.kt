/*
 * Paging metadata of a service response; every field is optional and defaults to null.
 */
package com.cysanix.media.core.data.api

internal data class BridgeNetworkMetadata(
  val createdAt: String? = null,
  val pageItems: Int? = null,
  val totalItems: Int? = null,
  val totalPages: Int? = null,
  val pageNumber: Int? = null,
  val pageSize: Int? = null,
  val sort: String? = null
)
