/*
 * Request body for postConsent; source is "android" unless the caller sets it.
 */
package com.pl.library.fdp.events.data.network.dtos

data class ConsentDto(
    val metadata: MetadataDto,
    val tcString: String,
    val timestamp: Long,
    val type: String,
    val source: String = "android",
)
