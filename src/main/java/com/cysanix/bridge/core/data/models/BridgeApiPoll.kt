package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.BridgePoll
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire model of a poll that also serves as the domain BridgePoll. id, type, options, uiConfig and
 * the publish and validity dates are required; the JSON key "sponsorImageURL" fills
 * sponsorImageUrl.
 */
@Serializable
internal data class BridgeApiPoll(
    override val id: String,
    override val clientId: String? = null,
    override val label: String? = null,
    override val votes: Int = 0,
    override val options: List<BridgeApiPollOption>,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val type: BridgePollType,
    override val validFrom: String,
    override val validTo: String,
    override val publishDate: String,
    override val publishResultDate: String? = null,
    override val videoId: String? = null,
    override val videoType: String? = null,
    override val tags: List<String> = emptyList(),
    override val uiConfig: BridgeApiPollUiConfig,
    override val showNumberOfVotes: Boolean = false,
    override val shareable: Boolean = false,
    override val heroMedia: BridgeApiHeroMedia? = null,
    override val sponsor: BridgeApiSponsor? = null,
    override val bannerImageURL: String? = null,
    @SerialName("sponsorImageURL")
    override val sponsorImageUrl: String? = null,
    override val sourceId: String? = null,
) : BridgePoll
