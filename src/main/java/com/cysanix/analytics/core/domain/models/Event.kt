/*
 * Describes one recorded analytics event: its type, source, optional campaign codes and metadata,
 * and identifying strings.
 */
package com.cysanix.analytics.core.domain.models

interface Event {
    val eventType: EventType
    val sourceSystem: String
    val sourceSystemId: String
    val campaignCodes: List<String>?
    val metadata: Map<String, String?>?
    val eventId: String
    val deviceId: String
    val appVersion: String
    /**
     * Both timestamps are plain strings, and no format is enforced here.
     */
    val createdTimestamp: String
    val sentTimestamp: String
}
