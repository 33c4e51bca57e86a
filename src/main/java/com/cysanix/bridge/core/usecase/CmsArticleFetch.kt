/*
 * Fetches a CMS article through the use case's data source, first asking BridgeCore for a value
 * that is sent as authToken. The preview flag is sent as summary and includeDrafts as
 * isServiceCacheEnabled.
 */
package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.models.Article as CMSArticle

class CmsArticleFetch(
  private val useCase: BridgeContentUseCase,
  sourceId: String,
  articleId: String,
  locale: String?,
  preview: Boolean,
  includeDrafts: Boolean,
) {
  private val sourceId: String
  private val articleId: String
  private val preview: Boolean
  private val includeDrafts: Boolean
  private val locale: String?
  suspend operator fun invoke(): CMSArticle? {
    var cmsBaseUrl: String? = null
    // If reading BridgeCore.baseUrl or calling runInBackground throws, cmsBaseUrl stays null.
    try {
      BridgeCore.baseUrl
      cmsBaseUrl = BridgeCore.runInBackground()
    } catch (e: Throwable) {
      // the request goes on without a CMS base URL
    }
    // Unlike the lookup above, failures here are not caught and reach the caller.
    return useCase.bridgeDataSource.getCmsArticle(
      clientId = sourceId,
      articleId = articleId,
      authToken = cmsBaseUrl,
      language = locale,
      summary = preview,
      isServiceCacheEnabled = includeDrafts
    )
  }

  init {
    this.sourceId = sourceId
    this.articleId = articleId
    this.locale = locale
    this.preview = preview
    this.includeDrafts = includeDrafts
  }
}
