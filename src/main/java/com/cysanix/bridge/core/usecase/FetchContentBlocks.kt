/*
 * Fetches content blocks for a list of tags. One campaign request covers all the tags. Each tag is
 * then matched to its own campaign, and the block fetches for those campaigns run concurrently as
 * children of the receiver scope. That is why fetch has to be called on a CoroutineScope.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchContentBlocks(
    private val repository: BridgeContentUseCase,
    private val tags: List<String>,
    private val siteId: String,
    private val locale: String?,
) {
    suspend fun CoroutineScope.fetch(): Map<String, ContentBlock?> {
        // A failure to obtain the token is tolerated; the request is then made without it.
        val token = runCatching { BridgeCore.getToken() }.getOrNull()

        val campaigns = repository.bridgeDataSource.getPCBCampaigns(
            siteId,
            tags.joinToString(","),
            null,
            null,
            null,
            token,
            locale
        )
        if (campaigns.isEmpty()) {
            return emptyMap()
        }

        // Each campaign is assigned to at most one tag, in the order the tags were given.
        val remainingCampaigns = campaigns.toMutableList()
        // For example, with tags [a, b], campaign X tagged {a, b} and campaign Y tagged {b}, tag a
        // takes X and X is removed, so b gets Y; if only X existed, b would map to null.
        val tagToCampaigns = tags.associateWith { tag ->
            val campaign =
                remainingCampaigns.firstOrNull { it.campaignMetadata.tags.contains(tag) }
            campaign?.also { remainingCampaigns.remove(it) }
        }

        // The `!!` below cannot throw because tags that map to null are filtered out first.
        val deferredBlocks = tagToCampaigns.filterValues { it != null }.mapValues { (_, campaign) ->
            async {
                CampaignContentBlockFetch(
                    repository,
                    siteId,
                    campaign!!,
                    token,
                    locale,
                ).invoke()
            }
        }
        deferredBlocks.values.awaitAll()

        // `getCompleted` is valid only because `awaitAll` has already finished, and tags whose
        // fetch returned null are dropped.
        return deferredBlocks.mapValues { it.value.getCompleted() }
            .filterValues { it != null }
    }
}
