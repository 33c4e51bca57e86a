package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollOption
import kotlinx.serialization.Serializable

/**
 * One answer of a poll with its vote count; only id is required.
 */
@Serializable
internal data class BridgeApiPollOption(
    override val id: String,
    override val label: String? = null,
    override val imageUrl: String? = null,
    override val votes: Int = 0,
    override val uiIndex: Int = 0,
    override val postVoteMessage: BridgeApiPollMessage? = null,
    override val selected: Boolean = false,
    override val teamName: String? = null,
    override val videoType: String? = null,
    override val videoId: String? = null,
) : BridgePollOption
