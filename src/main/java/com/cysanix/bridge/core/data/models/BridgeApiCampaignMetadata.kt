package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaignMetadata
import kotlinx.serialization.Serializable

/**
 * The campaign's own data; id, categories and linkedIds are required, dates stay raw strings.
 */
@Serializable
data class BridgeApiCampaignMetadata(
    override val id: String,
    override val validTo: String? = null,
    override val publishDate: String? = null,
    override val tags: List<String> = emptyList(),
    override val categories: List<BridgeApiCategory>,
    override val description: String? = null,
    override val linkedIds: List<BridgeApiSource>,
) : BridgeCampaignMetadata
