package com.cysanix.bridge.core.data

import com.cysanix.analytics.core.domain.models.EventPayload
import com.cysanix.analytics.core.domain.models.EventType
import com.cysanix.bridge.core.domain.models.BridgeCampaign

/**
 * The analytics record of a campaign served to the app: the shown block's source and the
 * campaign's codes.
 */
internal fun BridgeCampaign.toEventPayload() = EventPayload(
    eventType = EventType.REQUEST,
    sourceSystem = contentBlock.sourceSystem.orEmpty(),
    sourceSystemId = contentBlock.sourceSystemId.orEmpty(),
    campaignCodes = campaignCodes,
    metaData = null,
)
