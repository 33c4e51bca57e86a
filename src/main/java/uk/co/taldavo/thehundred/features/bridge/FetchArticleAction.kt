/*
 * Binds an article id, a client id and a language, so the article can be fetched later by a
 * suspending call with no arguments.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.bridge.core.usecase.a

class FetchArticleAction(
    private val viewModel: BridgeArticleViewModel,
    private val articleId: String,
    private val clientId: String,
    private val language: String,
) {
    /**
     * The arguments go to useCase.a in the order id, client id, language, and the result type is
     * whatever that call returns.
     */
    suspend operator fun invoke() =
        viewModel.useCase.a(articleId, clientId, language)
}
