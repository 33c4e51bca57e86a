/*
 * One event in a digest: a label, a timestamp and attributes keyed by string.
 */
package com.pl.library.fdp.events.data.network.dtos

data class EventDto(
    val label: String,
    val payload: Map<String, AttributeDto>,
    val timestamp: Long,
)
