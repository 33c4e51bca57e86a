/*
 * Fetches one CMS article by articleId and slug through the repository's bridgeApi and clientId,
 * and returns the result untyped.
 */
package uk.co.taldavo.thehundred.common

import kotlinx.coroutines.CoroutineScope

internal class FetchCmsArticle(
	private val repository: ArticleRepository,
	private val articleId: String,
	private val slug: String
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(p1: CoroutineScope): Any? {
		return repository.bridgeApi.getCmsArticle(
			repository.clientId, articleId, slug, null, false, true
		)
	}
}
