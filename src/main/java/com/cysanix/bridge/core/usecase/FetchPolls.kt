/*
 * Fetches one page of a site's polls, filtered by the given linked ids and an optional poll type.
 * Page and page size are passed through unchanged, including null. A failure to get the token only
 * means the request is sent without one.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

class FetchPolls(
    private val repository: BridgeContentUseCase,
    private val siteId: String,
    private val linkedIds: LinkedIdsParam,
    private val pollType: BridgePollType?,
    private val page: Int?,
    private val pageSize: Int?,
) {
    suspend fun fetch() = run {
        val token = runCatching { BridgeCore.getToken() }.getOrNull()
        repository.bridgeDataSource.getPolls(
            siteId,
            token,
            null,
            linkedIds,
            pollType,
            page,
            pageSize
        )
    }
}
