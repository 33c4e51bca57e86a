package com.cysanix.bridge.core.usecase

import com.cysanix.bridge.core.domain.models.Article
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The article with the given id from the client's CMS, in the given language: the use case's
 * loadContent with no optional flag (it fetches on the IO dispatcher).
 */
@Suppress("UNCHECKED_CAST")
suspend fun BridgeContentUseCase.a(articleId: String, clientId: String, language: String?): Article =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        BridgeContentUseCase.`loadContent$default`(this, articleId, clientId, language, continuation, 0)
    } as Article
