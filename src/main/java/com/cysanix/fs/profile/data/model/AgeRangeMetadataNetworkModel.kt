/*
 * Holds two optional strings, order and sourceId, both defaulting to null.
 */
package com.cysanix.fs.profile.data.model

class AgeRangeMetadataNetworkModel(
    val order: String? = null,
    val sourceId: String? = null
)
