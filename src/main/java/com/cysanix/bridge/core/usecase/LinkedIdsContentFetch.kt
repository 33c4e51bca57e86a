/*
 * Fetches every content block matching a LinkedIdsParam, using the same BridgeCore lookup for
 * authToken. The params object goes to the data source as it is, not as a string.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

class LinkedIdsContentFetch(
  private val useCase: BridgeContentUseCase,
  sourceId: String,
  linkedIds: LinkedIdsParam,
  locale: String
) {
  private val sourceId: String
  private val linkedIds: LinkedIdsParam
  private val locale: String
  suspend operator fun invoke(): List<ContentBlock>? {
    var cmsBaseUrl: String? = null
    try {
      BridgeCore.baseUrl
      cmsBaseUrl = BridgeCore.runInBackground()
    } catch (e: Throwable) {
      // the request goes on without a CMS base URL
    }
    // Errors from getPCBs are not caught and reach the caller, whereas a failed lookup above only
    // leaves authToken null.
    return useCase.bridgeDataSource.getPCBs(
      clientId = sourceId,
      linkedIds = linkedIds,
      authToken = cmsBaseUrl,
      language = locale
    )
  }

  init {
    this.sourceId = sourceId
    this.linkedIds = linkedIds
    this.locale = locale
  }
}
