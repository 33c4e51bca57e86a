/*
 * Requests one page of CMS articles from the repository's bridgeApi for a section, linked ids and
 * query, using the repository's clientId.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import kotlinx.coroutines.CoroutineScope

internal class FetchCmsArticles(
	private val repository: ArticleRepository,
	private val section: String,
	private val linkedIds: LinkedIdsParam,
	private val query: String,
	private val page: Int,
	private val pageSize: Int
) : suspend (CoroutineScope) -> Any? {

	/**
	 * Only section, linkedIds, query, page and pageSize vary here; every other argument is passed
	 * as null.
	 */
	override suspend fun invoke(p1: CoroutineScope): Any? {
		return repository.bridgeApi.getCmsArticles(
			repository.clientId,
			section,
			linkedIds,
			null,
			query,
			null,
			null,
			null,
			null,
			page,
			pageSize,
			null
		)
	}
}
