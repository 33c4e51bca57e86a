package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaign
import kotlinx.serialization.Serializable

/**
 * One executed campaign: the content block it shows, its metadata and the ruleset that chose it.
 */
@Serializable
data class BridgeApiCampaign(
    override val campaignCodes: List<String> = emptyList(),
    override val contentBlock: BridgeApiContentBlock,
    override val campaignMetadata: BridgeApiCampaignMetadata,
    override val rulesetName: String? = null,
    override val rulesetId: String? = null,
) : BridgeCampaign
