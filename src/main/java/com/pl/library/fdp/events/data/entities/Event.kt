/*
 * Holds one labelled, timestamped occurrence, linked to its session through sessionId.
 */
package com.pl.library.fdp.events.data.entities

data class Event(
    val sessionId: String,

    val label: String,

    val timestamp: Long,

    val id: String
)
