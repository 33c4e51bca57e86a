/*
 * A poll with its options, counts, schedule and presentation, where the validity and publish dates
 * are required strings while the result date, media, sponsor and banner fields are optional.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePoll {
    val id: String
    val clientId: String?
    val label: String?
    val votes: Int
    val options: List<BridgePollOption>
    val linkedIds: List<BridgeSource>
    val type: BridgePollType
    val validFrom: String
    val validTo: String
    val publishDate: String
    val publishResultDate: String?
    val videoId: String?
    val videoType: String?
    val tags: List<String>
    val uiConfig: BridgePollUiConfig
    val showNumberOfVotes: Boolean
    val shareable: Boolean
    val heroMedia: BridgeHeroMedia?
    val sponsor: BridgeSponsor?
    val bannerImageURL: String?
    val sponsorImageUrl: String?
    val sourceId: String?
}
