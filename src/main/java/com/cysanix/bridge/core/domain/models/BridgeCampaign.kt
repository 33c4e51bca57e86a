/*
 * A campaign pairs its codes and metadata with exactly one content block, and its ruleset fields
 * are optional.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeCampaign {
    val campaignCodes: List<String>
    val contentBlock: BridgeContentBlock
    val campaignMetadata: BridgeCampaignMetadata
    val rulesetName: String?
    val rulesetId: String?
}
