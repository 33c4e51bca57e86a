/*
 * Implements AnalyticsDataSource by mapping domain payloads to API models and posting them
 * together in one request.
 */
package com.cysanix.analytics.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.data.mappers.ApiEventMapper
import com.cysanix.analytics.core.data.models.ApiEvents
import com.cysanix.analytics.core.domain.AnalyticsDataSource
import com.cysanix.analytics.core.domain.models.EventPayload
import kotlinx.coroutines.withContext

internal class AnalyticsRepository(
    private val service: AnalyticsService,
    private val dispatchers: CoroutineDispatchers
) : AnalyticsDataSource {

    /**
     * Mapping runs on the default dispatcher, and only the network call moves to IO. An empty list
     * still sends a request, and HTTP or network errors reach the caller.
     */
    override suspend fun sendEvents(clientId: String, authToken: String?, events: List<EventPayload>) = withContext(dispatchers.defaultDispatcher) {
        val apiEventList = events.map { item -> ApiEventMapper.map(item) }
        return@withContext withContext(dispatchers.ioDispatcher) {
            service.sendEvent(authToken, clientId, ApiEvents(apiEventList))
        }
    }
}
