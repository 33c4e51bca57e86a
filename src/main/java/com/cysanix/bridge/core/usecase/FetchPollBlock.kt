/*
 * Fetches one poll block by its id, sending the token when it can be obtained and null when
 * obtaining it fails.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore

class FetchPollBlock(
    private val repository: BridgeContentUseCase,
    private val pollId: String,
) {
    suspend fun fetch() = run {
        val token = runCatching { BridgeCore.getToken() }.getOrNull()
        repository.bridgeDataSource.getPollBlock(pollId, token)
    }
}
