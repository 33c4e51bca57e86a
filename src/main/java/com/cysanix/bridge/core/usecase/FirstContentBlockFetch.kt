/*
 * Fetches content blocks tagged with brandId and keeps only the first. It uses the same BridgeCore
 * lookup to fill authToken.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.ContentBlock

class FirstContentBlockFetch(
  private val useCase: BridgeContentUseCase,
  sourceId: String,
  brandId: String,
  locale: String
) {
  private val sourceId: String
  private val brandId: String
  private val locale: String
  suspend operator fun invoke(): ContentBlock? {
    var cmsBaseUrl: String? = null
    // If either BridgeCore call throws, cmsBaseUrl stays null.
    try {
      BridgeCore.baseUrl
      cmsBaseUrl = BridgeCore.runInBackground()
    } catch (e: Throwable) {
      // the request goes on without a CMS base URL
    }
    // Errors here propagate to the caller, and firstOrNull gives null when the list is empty.
    return useCase.bridgeDataSource.getPCBs(
      clientId = sourceId,
      tags = brandId,
      authToken = cmsBaseUrl,
      language = locale
    )
      .firstOrNull()
  }

  init {
    this.sourceId = sourceId
    this.brandId = brandId
    this.locale = locale
  }
}
