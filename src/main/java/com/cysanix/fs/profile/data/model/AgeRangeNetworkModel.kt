/*
 * Plain class, so instances compare by reference; only id lacks a default.
 */
package com.cysanix.fs.profile.data.model

class AgeRangeNetworkModel(
    val id: Int,
    val value: String? = null,
    val metadata: AgeRangeMetadataNetworkModel? = null,
    val selected: Boolean = false
)
