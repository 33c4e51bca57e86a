/*
 * Fetches one content block for a campaign through the use case's data source. The campaign's
 * metadata id is sent as campaignId, placement as authToken and locale as language.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.ContentBlock

class CampaignContentBlockFetch(
  private val useCase: BridgeContentUseCase,
  sourceId: String,
  campaign: BridgeCampaign,
  placement: String?,
  locale: String?
) {
  private val sourceId: String
  private val campaign: BridgeCampaign
  private val placement: String?
  private val locale: String?
  suspend operator fun invoke(): ContentBlock? {
    // Any throwable, from reading the campaign id or from getPCB, is swallowed, and the fetch
    // yields null.
    return try {
      val campaignId = campaign.campaignMetadata.id
      useCase.bridgeDataSource.getPCB(
        clientId = sourceId,
        campaignId = campaignId,
        authToken = placement,
        language = locale
      )
    } catch (e: Throwable) {
      return null
    }
  }

  init {
    this.sourceId = sourceId
    this.campaign = campaign
    this.placement = placement
    this.locale = locale
  }
}
