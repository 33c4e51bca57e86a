/*
 * Makes the same polls request as FetchPolls, except that this class always passes null for the
 * linked-ids argument and for the argument before it. The token is optional here too.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.BridgePollType

class FetchPollsWithoutLinkedIds(
    private val repository: BridgeContentUseCase,
    private val siteId: String,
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
            null,
            pollType,
            page,
            pageSize
        )
    }
}
