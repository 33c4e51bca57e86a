/*
 * Holds one typed key/value pair, linked to its event through eventId.
 */
package com.pl.library.fdp.events.data.entities

data class Attribute(
    val id: String,
    val eventId: String,
    val key: String,
    val value: String,
    val type: AttributeType
)
