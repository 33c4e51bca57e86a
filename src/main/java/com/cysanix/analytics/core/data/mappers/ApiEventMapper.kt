/*
 * Turns a domain EventPayload into the serializable ApiEvent. It copies the payload's type, source
 * fields, campaign codes and metadata, and adds a new random UUID. It also adds UTC timestamps
 * from one clock value, plus device id and app version read from ICAnalytics.
 */
package com.cysanix.analytics.core.data.mappers

import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.data.models.ApiEvent
import com.cysanix.analytics.core.domain.models.EventPayload
import com.cysanix.analytics.core.domain.models.EventType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

object ApiEventMapper {
    /**
     * The 'Z' is a quoted literal, not a zone pattern, so it is only correct because both
     * timestamps are converted to UTC first.
     */
    private const val BACKEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Passing a fixed now makes the timestamps repeatable, but eventId still comes from a random
     * UUID on every call.
     */
    fun map(eventPayload: EventPayload, now: ZonedDateTime = ZonedDateTime.now()): ApiEvent {
        val id = UUID.randomUUID().toString()
        val eventType: EventType = eventPayload.eventType
        // Both timestamps come from the same now, so they are always equal. For example, 10:00 at
        // offset +02:00 becomes 08:00:00.000Z.
        val createdTimestamp = now.withZoneSameInstant(ZoneId.of("UTC"))
            .format(DateTimeFormatter.ofPattern(BACKEND_DATE_FORMAT))
        val sentTimestamp = now.withZoneSameInstant(ZoneId.of("UTC"))
            .format(DateTimeFormatter.ofPattern(BACKEND_DATE_FORMAT))
        // Read from ICAnalytics at mapping time, so the event carries whatever values it holds at
        // that moment.
        val deviceId = ICAnalytics.deviceId
        val appVersion = ICAnalytics.appVersion
        val sourceSystem = eventPayload.sourceSystem
        val sourceSystemId = eventPayload.sourceSystemId
        val campaignCodes = eventPayload.campaignCodes
        val metaData = eventPayload.metaData

        return ApiEvent(
            eventId = id,
            eventType = eventType,
            createdTimestamp = createdTimestamp,
            sentTimestamp = sentTimestamp,
            deviceId = deviceId,
            appVersion = appVersion,
            sourceSystem = sourceSystem,
            sourceSystemId = sourceSystemId,
            campaignCodes = campaignCodes,
            metadata = metaData
        )
    }
}
