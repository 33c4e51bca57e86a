/*
 * Pairs one event attribute's string value with its AttributeType, as an entry in an event
 * payload.
 */
package com.pl.library.fdp.events.data.network.dtos

import com.pl.library.fdp.events.data.entities.AttributeType

data class AttributeDto(
    val value: String,
    val type: AttributeType,
)
