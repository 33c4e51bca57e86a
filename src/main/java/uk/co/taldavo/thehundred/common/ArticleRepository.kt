/*
 * Reads one site's CMS articles through the Bridge data source, and every request first gets a
 * token from the Fanscore provider. The Rx methods pass that token into the call with flatMap. The
 * suspend methods await the same Singles and reduce the article to text, ticket buttons or page
 * items. Inside runCatching, any failure gives null or an empty list instead of throwing.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.bridge.core.domain.BridgeDataSource as BridgeApi
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.fs2.auth.FanscoreAuthProvider
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import uk.co.taldavo.thehundred.data.ccbs.FixturesBuyTicketsButtonApiContent
import uk.co.taldavo.thehundred.data.ccbs.TeamDJApiContent
import uk.co.taldavo.thehundred.entities.PageItem
import uk.co.taldavo.thehundred.features.fixtures.BuyTicketsItem

class ArticleRepository(
    val siteId: String,
    val bridgeDataSource: BridgeApi,
    private val fanscoreAuthProvider: FanscoreAuthProvider
) {
    /**
     * A null token fails the Single with checkNotNull's IllegalStateException, so every request
     * built on it fails too.
     */
    private fun fetchAuthToken() = rxSingle { checkNotNull(fanscoreAuthProvider.getAuthOrAnonToken()) }

    /**
     * The token is fetched even when authToken is given, and a given authToken then replaces it;
     * offset and pageSize are sent as offset and limit.
     */
    fun loadArticles(
        offset: Int = 0,
        pageSize: Int = 25,
        authToken: String? = null,
        linkedIds: LinkedIdsParam? = null,
        categoryId: String? = null,
    ): Single<List<Article>> = fetchAuthToken()
        .flatMap { token ->
            val articles = bridgeDataSource.getCmsArticles(
                siteId = siteId,
                authToken = authToken ?: token,
                linkedIds = linkedIds,
                offset = offset,
                limit = pageSize,
                categoryId = categoryId,
            )
            articles
        }

    /** Page [pageCount] of [itemsPerPage] articles of the Bridge category [query]. */
    fun loadArticles(pageCount: Int, itemsPerPage: Int, query: String): Single<List<Article>> =
        loadArticles(offset = pageCount * itemsPerPage, pageSize = itemsPerPage, categoryId = query)

    fun fetchArticle(articleId: String) = fetchAuthToken().flatMap { token ->
        bridgeDataSource.getCmsArticle(
            siteId = siteId,
            slugOrId = articleId,
            authToken = token
        )
    }


    /**
     * Returns null when the token or query fails, no article matches, or the first article has no
     * TextBlock; otherwise returns the text of its first TextBlock.
     */
    suspend fun getArticleText(articleId: String) = runCatching {
        val token = fetchAuthToken().await()
        val playerProfileArticle = bridgeDataSource.getCmsArticles(
            siteId = siteId,
            authToken = token,
            linkedIds = buildLinkedIdsParam {
                // The given id is matched as the linked app id within the player-profile category,
                // not as an article id.
                appId = articleId
            },
            categoryIds = listOf("player-profile"),
            null,
            null,
            null,
            null,
            true,
            0,
            1,
            null,
        )
        (playerProfileArticle.firstOrNull()
            ?.blocks
            ?.firstOrNull { it is ContentBlock.TextBlock } as? ContentBlock.TextBlock)?.text
    }
        .getOrNull()


    /**
     * Every custom block must hold FixturesBuyTicketsButtonApiContent; any other kind throws in
     * the cast and empties the whole result, not just that block.
     */
    suspend fun getFixtureBuyTicketButtons(): List<BuyTicketsItem> = runCatching {
        val fixturePageArticle = fetchArticle("d1354e0b-abf3-4a8f-8170-378934ce8f01").await()
        fixturePageArticle.blocks
            .filterIsInstance<ContentBlock.CustomContentBlock<*>>()
            .map {
                val customContent =
                    it.customContent as FixturesBuyTicketsButtonApiContent
                // A missing buy URL is passed on as an empty string.
                BuyTicketsItem(
                    customContent.buttonLabel,
                    customContent.fixtureId,
                    customContent.buyButtonUrl ?: ""
                )
            }
    }.getOrDefault(emptyList())


    suspend fun getTeamDJBlocks(articleId: String): List<PageItem> =
        runCatching {
            val fixturePageArticle = fetchArticle(articleId).await()
            fixturePageArticle.blocks
                .filterIsInstance<ContentBlock.CustomContentBlock<*>>()
                .map {
                    // Same rule as the ticket buttons: one custom block that is not
                    // TeamDJApiContent empties the whole list.
                    val customContent = it.customContent as TeamDJApiContent
                    PageItem(
                        customContent.articleId,
                        customContent.imageUrl,
                        customContent.blockTitle,
                        customContent.buttonCopy
                    )
                }
        }.getOrDefault(emptyList())

}
