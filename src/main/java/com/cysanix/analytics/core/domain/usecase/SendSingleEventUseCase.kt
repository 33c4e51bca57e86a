/*
 * Sends one payload by wrapping it in a one-element list, so it takes the same sendEvents path as
 * a batch.
 */
package com.cysanix.analytics.core.domain.usecase

import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.domain.AnalyticsDataSource
import com.cysanix.analytics.core.domain.models.EventPayload

class SendSingleEventUseCase(private val analyticsDataSource: AnalyticsDataSource) {

    suspend operator fun invoke(eventPayload: EventPayload) {
        // A token is requested on every send, and none is cached in this class.
        val authToken = ICAnalytics.handleAuthTokenRequest()
        analyticsDataSource.sendEvents(
            authToken = authToken,
            events = listOf(eventPayload),
        )
    }
}
