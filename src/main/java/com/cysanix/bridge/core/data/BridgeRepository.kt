/*
 * Fetches Bridge CMS, campaign, poll, form and live-blog data from the injected services and turns
 * the responses into domain articles, content blocks, categories and campaigns. Most methods run
 * the service call on the IO dispatcher and the mapping on the default dispatcher, nesting
 * withContext calls to switch between them. Raw auth tokens are passed through
 * ArticleQueryHelper.toBearer before they reach a service. Full articles and campaign blocks go
 * through processSpecialContentBlocks, and theme fonts go through loadFonts; both hand this
 * repository to a helper. Campaign fetches also send analytics events, and a failure there is
 * swallowed.
 */
package com.cysanix.bridge.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.domain.usecase.SendBatchEventsUseCase
import com.cysanix.analytics.core.domain.usecase.SendSingleEventUseCase
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgeFormTheme
import com.cysanix.bridge.core.domain.models.BridgeLiveBlogTheme
import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fonts.core.FontFileLocator
import kotlinx.coroutines.withContext

/**
 * Implements BridgeDataSource and adds a few extra module-level fetches. bridgeCmsService and
 * fontHelper are internal rather than private, so other code in the module that holds this
 * repository can reach them; the helpers below are given the repository itself through
 * this@BridgeRepository.
 */
internal class BridgeRepository(
    private val coroutineDispatchers: CoroutineDispatchers,
    internal val bridgeCmsService: BridgeCmsService,
    private val bridgeCampaignService: BridgeCampaignService,
    private val bridgePollService: BridgePollService,
    private val bridgeFormService: BridgeFormService,
    private val bridgeLiveBlogService: BridgeLiveBlogService,
    private val sendSingleEventUseCase: SendSingleEventUseCase,
    private val sendBatchEventsUseCase: SendBatchEventsUseCase,
    internal val fontHelper: FontFileLocator
) :
    BridgeDataSource {

    /**
     * Accepts nullable fonts and drops the nulls before loading. The default dispatcher's
     * coroutine scope is passed to load, so any work LoadFonts launches runs inside this
     * withContext call.
     */
    private suspend fun loadFonts(fonts: List<BridgeThemeFont?>) =
        withContext(coroutineDispatchers.defaultDispatcher) {
            LoadFonts(fonts.filterNotNull(), this@BridgeRepository).load(this)
        }

    internal suspend fun getArticlesFromRelatedContentBlock(
        relatedContentBlock: ContentBlock.RelatedContentBlock,
        clientId: String,
        authToken: String?,
        language: String?,
        currentArticleId: String?
    ): List<Article> = withContext(coroutineDispatchers.ioDispatcher) {
        // The repository, token, language and current article id are handed on unchanged; the
        // related-article fetch itself is done by fetchRelatedContentArticles on the IO
        // dispatcher.
        fetchRelatedContentArticles(this@BridgeRepository, relatedContentBlock, authToken, clientId, language, currentArticleId)
    }

    /**
     * Collects the button, caption and title fonts of every form theme into one flat list. A theme
     * that has only a title font adds one entry, and an empty theme list loads nothing.
     */
    internal suspend fun loadFormThemeFonts(formThemes: List<BridgeFormTheme>) {
        loadFonts(formThemes.map {
            listOfNotNull(it.buttonFont, it.captionFont, it.titleFont)
        }.flatten())
    }

    /**
     * Collects only the title and body fonts of each live-blog theme.
     */
    internal suspend fun loadLiveBlogThemeFonts(liveBlogThemes: List<BridgeLiveBlogTheme>) {
        loadFonts(liveBlogThemes.map { listOfNotNull(it.titleFont, it.bodyFont) }.flatten())
    }

    /**
     * Poll themes also carry an option font, so up to four fonts are collected per theme.
     */
    internal suspend fun loadPollThemeFonts(pollThemes: List<BridgePollTheme>) {
        loadFonts(pollThemes.map {
            listOfNotNull(it.buttonFont, it.captionFont, it.titleFont, it.optionFont)
        }.flatten())
    }

    /**
     * currentArticleId defaults to null for campaign blocks, which are not tied to an article.
     * Full article loads pass the article's own id here.
     */
    private suspend fun processSpecialContentBlocks(
        contentBlocks: List<ContentBlock>,
        clientId: String,
        authToken: String?,
        language: String?,
        currentArticleId: String? = null
    ): List<ContentBlock> =
        withContext(coroutineDispatchers.defaultDispatcher) {
            // The blocks are transformed on the default dispatcher, and the result may differ from
            // the input list. Callers use the returned list in place of the original blocks.
            ProcessSpecialContentBlocks(
                contentBlocks, this@BridgeRepository, clientId, authToken, language, currentArticleId
            ).process()
        }

    override suspend fun getCategories(
        clientId: String,
        tags: List<String>,
        includeChildCategories: Boolean
    ): List<BridgeCategory> =
        withContext(coroutineDispatchers.ioDispatcher) {
            val response =
                bridgeCmsService.getCategories(clientId, tags, includeChildCategories)

            // Returns the response payload as it is, with no mapping step.
            response.data
        }

    /**
     * Loads one article by id. The network part runs on IO inside an outer default-dispatcher
     * block, so the domain mapping and block processing happen off the IO pool.
     */
    override suspend fun getCmsArticle(
        clientId: String,
        articleId: String,
        authToken: String?,
        language: String?,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article = withContext(coroutineDispatchers.defaultDispatcher) {
        val cmsArticle = withContext(coroutineDispatchers.ioDispatcher) {
            // Builds the header map with only the entries whose condition holds. With no token and
            // isServiceCacheEnabled false, the map is empty.
            val header = mutableMapOf<String, String>().apply {
                authToken?.let { put(AUTH_HEADER, ArticleQueryHelper.toBearer(it)) }
                if (isServiceCacheEnabled) put(CACHE_HEADER, NO_CACHE_VALUE)
            }

            fetchCmsArticle(this@BridgeRepository, header, articleId, clientId)
        }

        // The mapping runs back on the default dispatcher after the inner IO block has returned.
        val article = cmsArticle.data.article.toDomainArticle()
        // A summary returns the article with its blocks exactly as mapped. Otherwise the blocks
        // are processed with the article's own id as currentArticleId, and the article is copied
        // with the new blocks.
        return@withContext if (summary) {
            article
        } else {
            val contentBlocks = processSpecialContentBlocks(
                article.blocks,
                clientId,
                authToken,
                language,
                article.articleId
            )
            article.copy(blocks = contentBlocks)
        }
    }

    /**
     * Works the same way as getCmsArticle, but looks the article up by slug and requires a
     * non-null language.
     */
    suspend fun getCmsArticleBySlug(
        clientId: String,
        slug: String,
        authToken: String?,
        language: String,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article = withContext(coroutineDispatchers.defaultDispatcher) {
        val cmsArticle = withContext(coroutineDispatchers.ioDispatcher) {
            val header = mutableMapOf<String, String>().apply {
                authToken?.let { put(AUTH_HEADER, ArticleQueryHelper.toBearer(it)) }
                if (isServiceCacheEnabled) put(CACHE_HEADER, NO_CACHE_VALUE)
            }

            fetchCmsArticleBySlug(this@BridgeRepository, header, slug, clientId)
        }

        val article = cmsArticle.data.article.toDomainArticle()
        return@withContext if (summary) {
            article
        } else {
            val contentBlocks = processSpecialContentBlocks(
                article.blocks,
                clientId,
                authToken,
                language,
                article.articleId
            )
            article.copy(blocks = contentBlocks)
        }
    }

    /**
     * linkedIds is rendered for this service with contentLinkedIdString; the poll and campaign
     * calls render the same parameter with their own strings.
     */
    override suspend fun getCmsArticles(
        clientId: String,
        authToken: String?,
        linkedIds: LinkedIdsParam?,
        tags: List<String>,
        categoryId: String?,
        articleId: String?,
        excludedTags: String?,
        language: String,
        singlePage: Boolean?,
        page: Int,
        size: Int,
        sort: String?
    ): List<Article> =
        withContext(coroutineDispatchers.ioDispatcher) {
            // Named arguments keep the values matched to the service parameters whatever order
            // they are declared in.
            val response = bridgeCmsService.getArticles(
                token = authToken?.let { ArticleQueryHelper.toBearer(it) },
                clientId = clientId,
                page = page,
                size = size,
                sort = sort,
                language = language,
                singlePage = singlePage,
                tags = tags,
                excludedTags = excludedTags,
                categoryId = categoryId,
                linkedIds = linkedIds?.contentLinkedIdString,
                linkedIdsOperator = linkedIds?.operator,
                articleId = articleId
            )

            // The articles are mapped on the default dispatcher and the result is returned through
            // the outer IO block.
            withContext(coroutineDispatchers.defaultDispatcher) {
                response.data.toArticles()
            }
        }

    /**
     * page and size are nullable and passed through unchanged. The feed response is mapped with
     * toFeedArticles, not toArticles.
     */
    suspend fun getCmsArticlesFromFeed(
        authToken: String?,
        feedId: String,
        page: Int?,
        size: Int?
    ): List<Article> = withContext(coroutineDispatchers.ioDispatcher) {
        val response = bridgeCmsService.getFeedArticles(
            token = authToken?.let { ArticleQueryHelper.toBearer(it) },
            feedId = feedId,
            page = page,
            size = size
        )

        withContext(coroutineDispatchers.defaultDispatcher) { response.data.toFeedArticles() }
    }

    /**
     * Returns a map of articles grouped by category, built from a single request.
     */
    suspend fun getCmsArticlesGroupedByCategory(
        clientId: String,
        categoryIds: Array<String>,
        groupSize: Int
    ): Map<String, List<Article>> =
        withContext(coroutineDispatchers.ioDispatcher) {
            // The category ids are sent as one comma-joined value, so ["a","b"] becomes "a,b"; an
            // empty array sends an empty string.
            val response = bridgeCmsService.getArticlesGrouped(
                clientId = clientId,
                categoryId = categoryIds.joinToString(","),
                groupSize = groupSize
            )

            withContext(coroutineDispatchers.defaultDispatcher) {
                cmsArticlesGroupedByCategory(response)
            }
        }

    /**
     * sponsor is not sent to the service; it is only applied while the response is mapped into the
     * block.
     */
    suspend fun getFormBlock(
        clientId: String,
        formId: String,
        sponsor: Sponsor?
    ): ContentBlock.FormBlock = withContext(coroutineDispatchers.ioDispatcher) {
        val response = bridgeFormService.getForm(clientId, formId)

        // voteOnPoll calls this with sponsor = null to rebuild a post-vote form.
        withContext(coroutineDispatchers.defaultDispatcher) { formBlock(response, sponsor) }
    }

    suspend fun getLiveBlogBlock(
        clientId: String,
        liveBlogId: String,
        sponsor: Sponsor?
    ): ContentBlock.LiveBlogBlock = withContext(coroutineDispatchers.ioDispatcher) {
        // clientId goes to the service and is used again in the mapping below.
        val response = bridgeLiveBlogService.getLiveBlog(clientId, liveBlogId)

        withContext(coroutineDispatchers.defaultDispatcher) { liveBlogBlock(response, clientId, sponsor) }
    }

    suspend fun getLiveBlogs(
        clientId: String,
        tags: String?,
        linkedIds: String?,
        title: String?,
        query: String?,
        sort: String?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.LiveBlogBlock> = withContext(coroutineDispatchers.ioDispatcher) {
        // These are positional arguments whose order differs from this method's parameters (sort
        // before title, size before page). A change to either signature must keep them aligned.
        val response = bridgeLiveBlogService.getLiveBlogs(clientId, sort, title, query, tags, linkedIds, size, page)

        withContext(coroutineDispatchers.defaultDispatcher) { liveBlogs(response, clientId) }
    }

    /**
     * Runs one campaign, sends its analytics event, and returns its first content block after
     * special processing.
     */
    override suspend fun getPCB(
        clientId: String,
        campaignId: String,
        authToken: String?,
        language: String?
    ): ContentBlock = withContext(coroutineDispatchers.ioDispatcher) {
        val response = bridgeCampaignService.executeCampaign(
            language,
            authToken?.let { ArticleQueryHelper.toBearer(it) },
            clientId,
            campaignId
        )

        // The block is read before the analytics call, so the rest of the method does not depend
        // on the event being sent.
        val contentBlock = response.data.contentBlock

        val bridgeCampaign = response.data
        // Analytics failures must not prevent the campaign from being shown
        runCatching {
            sendSingleEventUseCase.invoke(bridgeCampaign.toEventPayload())
        }

        // pcbVisibilityCheck = true is passed when campaign content is mapped, here and in
        // getPCBs. Only the first mapped block is kept.
        val contentBlocks =
            contentBlock.toContentBlocks(clientId, pcbVisibilityCheck = true).first()

        // listOfNotNull turns a null first block into an empty list instead of a list holding
        // null.
        val blocks = listOfNotNull(contentBlocks)

        // Processing runs without a currentArticleId. Only the first processed block is returned.
        return@withContext processSpecialContentBlocks(blocks, clientId, authToken, language).first()
    }

    override suspend fun getPCBCampaigns(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String?
    ): List<BridgeCampaign> {
        return withContext(coroutineDispatchers.ioDispatcher) {
            // linkedIds is rendered with campaignsLinkedIdString. The raw token is turned into a
            // bearer value here.
            val response = bridgeCampaignService.executeCampaigns(
                language,
                authToken?.let { ArticleQueryHelper.toBearer(it) },
                clientId,
                tags,
                categoryIds,
                linkedIds?.campaignsLinkedIdString,
                linkedIds?.operator,
                sort
            )

            // The campaigns are returned unmapped. Each one is turned into an event payload and
            // sent as a single batch.
            val bridgeCampaigns = response.data

            // Analytics failures must not prevent the campaigns from being returned
            runCatching {
                sendBatchEventsUseCase.invoke(bridgeCampaigns.map { it.toEventPayload() })
            }

            return@withContext bridgeCampaigns
        }
    }

    override suspend fun getPCBs(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String?
    ): List<ContentBlock> {
        return withContext(coroutineDispatchers.defaultDispatcher) {
            // Reuses getPCBCampaigns, so this call also sends the campaigns' analytics batch.
            val campaigns = getPCBCampaigns(
                clientId = clientId,
                tags = tags,
                categoryIds = categoryIds,
                linkedIds = linkedIds,
                sort = sort,
                authToken = authToken?.let { ArticleQueryHelper.toBearer(it) },
                language = language
            )

            // mapNotNull drops any campaign whose first mapped block is null, so the result can be
            // shorter than the campaign list.
            val contentBlocks = campaigns.mapNotNull { campaign ->
                campaign.contentBlock.toContentBlocks(clientId, pcbVisibilityCheck = true).first()
            }

            // The raw authToken, not its bearer form, is passed on for block processing.
            processSpecialContentBlocks(contentBlocks, clientId, authToken, language)
        }
    }

    /**
     * Fetches one poll by id. Unlike most calls here, it takes no client id.
     */
    override suspend fun getPollBlock(
        pollId: String,
        authToken: String?
    ): ContentBlock.PollBlock
        = withContext(coroutineDispatchers.ioDispatcher) {
            val response = bridgePollService.getPoll(
                token = authToken?.let { ArticleQueryHelper.toBearer(it) },
                pollId = pollId
            )

            withContext(coroutineDispatchers.defaultDispatcher) {
                pollBlock(response)
            }
        }

    override suspend fun getPolls(
        clientId: String,
        authToken: String?,
        tags: String?,
        linkedIds: LinkedIdsParam?,
        type: BridgePollType?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.PollBlock> = withContext(coroutineDispatchers.ioDispatcher) {
        // linkedIds is rendered with pollsLinkedIdString, and type is passed as the enum itself.
        val response = bridgePollService.getPolls(
            token = authToken?.let { ArticleQueryHelper.toBearer(it) },
            clientId = clientId,
            tags = tags,
            linkedIds = linkedIds?.pollsLinkedIdString,
            type = type,
            page = page,
            size = size
        )

        withContext(coroutineDispatchers.defaultDispatcher) {
            polls(response)
        }
    }

    suspend fun getSubCategories(
        clientId: String,
        categoryId: String
    ): BridgeCategory = withContext(coroutineDispatchers.ioDispatcher) {
        // Positional call: the category id comes before the client id, and the third argument is
        // fixed to true.
        val response = bridgeCmsService.getSubCategories(
            categoryId,
            clientId,
            true
        )

        response.data
    }

    /**
     * Sends the vote first, then builds the option the caller should show. Any error from the vote
     * request propagates; only errors from the follow-up form fetch are caught.
     */
    override suspend fun voteOnPoll(
        clientId: String,
        authToken: String,
        pollId: String,
        option: ContentBlock.PollBlock.PollOption,
        handleCache: Boolean
    ): ContentBlock.PollBlock.PollOption = withContext(coroutineDispatchers.ioDispatcher) {
        // This shadows the raw token parameter with its bearer form, so every later use of
        // authToken in this block sees the bearer value.
        val authToken = ArticleQueryHelper.toBearer(authToken)

        bridgePollService.voteOnPoll(
            authToken, pollId, BridgeApiPollAnswer(option.id)
        )

        // When the option has a post-vote message, one of the two branches below returns early.
        // The code after this block runs only for options without a message.
        option.postVoteMessage?.let { postVoteMessage ->
            if (postVoteMessage.content is ContentBlock.FormBlock) {
                val formBlock = try {
                    // The double-bang throws when the form block has no formId; the catch below
                    // turns that, like any fetch failure, into returning the option unchanged, so
                    // the vote already sent still stands but the caller sees no vote-count change
                    // and selected stays as it was.
                    val formId = (postVoteMessage.content as ContentBlock.FormBlock).formId!!
                    this@BridgeRepository.getFormBlock(clientId, formId, sponsor = null)
                } catch (t: Throwable) {
                    // Returns early from the whole withContext block, skipping the count and
                    // selected update, not just this lambda.
                    return@withContext option
                }

                val message = postVoteMessage.copy(content = formBlock)

                // With handleCache the local count is raised by one and selected set to true, e.g.
                // 41 votes becomes 42; without it the server count is kept and selected is false.
                val voteCount = if (handleCache) {
                    option.votes + 1
                } else {
                    option.votes
                }

                return@withContext option.copy(postVoteMessage = message, votes = voteCount, selected = handleCache)
            } else {
                // Copying with the same content leaves the message equal to the original one. Only
                // the vote count and the selected flag change in this branch.
                val message = postVoteMessage.copy(content = postVoteMessage.content)

                val voteCount = if (handleCache) {
                    (option.votes + 1)
                } else {
                    option.votes
                }

                return@withContext option.copy(
                    postVoteMessage = message,
                    votes = voteCount,
                    selected = handleCache
                )
            }
        }

        // Same count rule as in the branches above: 41 votes becomes 42 with handleCache, and
        // stays 41 without it.
        val voteCount = if (handleCache) {
            option.votes + 1
        } else {
            option.votes
        }

        // selected mirrors handleCache, so with handleCache false the returned option is never
        // marked as selected.
        return@withContext option.copy(votes = voteCount, selected = handleCache)
    }

    /**
     * Header names and values used by the single-article fetches when they build their request
     * headers.
     */
    companion object {
        const val AUTH_HEADER = "Authorization"
        /**
         * Sent with NO_CACHE_VALUE only when isServiceCacheEnabled is true.
         */
        const val CACHE_HEADER = "Cache-control"
        const val NO_CACHE_VALUE = "no-cache"
    }
}
