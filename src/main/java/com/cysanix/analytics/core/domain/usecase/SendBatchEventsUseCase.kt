/*
 * Sends a batch of payloads in one data-source call, after first requesting an auth token.
 */
package com.cysanix.analytics.core.domain.usecase

import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.domain.AnalyticsDataSource
import com.cysanix.analytics.core.domain.models.EventPayload

class SendBatchEventsUseCase(private val analyticsDataSource: AnalyticsDataSource) {

    suspend operator fun invoke(events: List<EventPayload>) {
        val authToken = ICAnalytics.handleAuthTokenRequest()
        // clientId keeps its default, ICAnalytics.clientId, and the list is passed on unchanged,
        // even when empty.
        analyticsDataSource.sendEvents(authToken = authToken, events = events)
    }
}
