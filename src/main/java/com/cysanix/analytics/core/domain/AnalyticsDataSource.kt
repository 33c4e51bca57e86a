/*
 * Defines the contract for sending event payloads; an omitted clientId is read from
 * ICAnalytics.clientId at each call.
 */
package com.cysanix.analytics.core.domain

import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.domain.models.EventPayload

interface AnalyticsDataSource {
    suspend fun sendEvents(
        clientId: String = ICAnalytics.clientId,
        authToken: String?,
        events: List<EventPayload>,
    )
}
