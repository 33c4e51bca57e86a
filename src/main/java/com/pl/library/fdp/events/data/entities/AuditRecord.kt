package com.pl.library.fdp.events.data.entities

/**
 * A record of a consent change.
 */
data class AuditRecord(
    val id: String,
    val type: ConsentType,
    val sessionId: String,
    val createdAtMs: Long,
    val isPending: Boolean = true
)
