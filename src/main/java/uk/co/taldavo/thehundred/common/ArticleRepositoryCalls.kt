/*
 * Adapts the suspend BridgeDataSource calls to the Rx, offset-paged shape the repository uses.
 * Each Single runs its suspend call through rxSingle, which starts it on each subscription and
 * delivers either the result or the thrown error as onError. The paged wrapper converts the offset
 * to a page index and fixes the language to English. The suspend overload only swaps a null
 * language for English.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/*
 * The Bridge calls in the form ArticleRepository makes them (site id, paging by offset, Rx results),
 * over the suspend Bridge source the app's graph provides. Articles are read in English, the
 * language of the app's content.
 */

private const val LANGUAGE = "en"

/** A page of articles: [limit] articles from [offset] on. */
fun BridgeDataSource.getCmsArticles(
    siteId: String,
    authToken: String?,
    linkedIds: LinkedIdsParam?,
    offset: Int,
    limit: Int,
    categoryId: String? = null,
): Single<List<Article>> = rxSingle {
    // The page is offset / limit in integer division, so offset 40 with limit 20 gives page 2,
    // while offset 30 gives page 1 because the remainder is dropped. A limit of 0 throws
    // ArithmeticException, which the Single reports.
    getCmsArticles(siteId, authToken, linkedIds, emptyList(), categoryId, null, null, LANGUAGE, null, offset / limit, limit, null)
}

/** One article, by its slug or id. */
fun BridgeDataSource.getCmsArticle(siteId: String, slugOrId: String, authToken: String?): Single<Article> = rxSingle {
    getCmsArticle(siteId, slugOrId, authToken, LANGUAGE, false, true)
}

/** Articles of the given categories (tags), in the source's own argument order otherwise. */
suspend fun BridgeDataSource.getCmsArticles(
    siteId: String,
    authToken: String?,
    linkedIds: LinkedIdsParam?,
    categoryIds: List<String>,
    categoryId: String?,
    articleId: String?,
    excludedTags: String?,
    language: String?,
    singlePage: Boolean?,
    page: Int,
    size: Int,
    sort: String?,
): List<Article> = getCmsArticles(
    siteId, authToken, linkedIds, categoryIds, categoryId, articleId, excludedTags, language ?: LANGUAGE, singlePage, page, size, sort
)

/** The player an article is linked to, by the player's id in the cricket feed (a player's profile article). */
var com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder.appId: String
    get() = build().data["CRICVIZ_CRICKET_PLAYER"].orEmpty().joinToString(",")
    set(value) = addSourceSystem("CRICVIZ_CRICKET_PLAYER") { addId(value) }
