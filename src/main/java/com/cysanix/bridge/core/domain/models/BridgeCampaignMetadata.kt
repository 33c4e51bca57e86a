/*
 * Descriptive data for a campaign, where id is the only required scalar, dates are kept as
 * strings, and lists are non-nullable.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeCampaignMetadata {
    val id: String
    val validTo: String?
    val publishDate: String?
    val description: String?
    val categories: List<BridgeCategory>
    val tags: List<String>
    val linkedIds: List<BridgeSource>
}
