/*
 * Holds a session's id and its creation time in milliseconds.
 */
package com.pl.library.fdp.events.data.entities

data class Session(
    val id: String,
    val createdAtMs: Long
)
