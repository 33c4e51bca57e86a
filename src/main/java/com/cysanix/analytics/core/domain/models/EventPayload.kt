/*
 * Holds the sendable form of an event; unlike Event, its campaignCodes is non-null.
 */
package com.cysanix.analytics.core.domain.models

data class EventPayload(
    val eventType: EventType,
    val sourceSystem: String,
    val sourceSystemId: String,
    val campaignCodes: List<String>,
    val metaData: Map<String, String?>?,
)
