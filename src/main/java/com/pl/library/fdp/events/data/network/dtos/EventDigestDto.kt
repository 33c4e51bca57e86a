/*
 * Request body for postEventDigest: a batch of events sharing one metadata, with source defaulting
 * to "android".
 */
package com.pl.library.fdp.events.data.network.dtos

data class EventDigestDto(
    val events: List<EventDto>,
    val metadata: MetadataDto,
    val source: String = "android",
)
