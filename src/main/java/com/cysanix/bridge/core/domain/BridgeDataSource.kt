/*
 * Declares every read and vote call of the Bridge module, all suspending and returning domain
 * blocks or Bridge model interfaces. Each call is scoped by the caller's clientId or by a poll id.
 * Most accept an optional raw authToken, getCategories takes none, and only voteOnPoll requires
 * one.
 */
package com.cysanix.bridge.core.domain

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam

/**
 * The Bridge content source the use cases and view models read from, in the suspend form that
 * BridgeRepository implements. An authToken is the raw token; implementations add the Bearer
 * prefix themselves.
 */
interface BridgeDataSource {
    suspend fun getCategories(
        clientId: String,
        tags: List<String>,
        includeChildCategories: Boolean
    ): List<BridgeCategory>

    suspend fun getCmsArticle(
        clientId: String,
        articleId: String,
        authToken: String?,
        language: String?,
        summary: Boolean,
        isServiceCacheEnabled: Boolean
    ): Article

    /**
     * Unlike getPolls, paging here is required, and language is non-null here while getCmsArticle
     * accepts null.
     */
    suspend fun getCmsArticles(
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
    ): List<Article>

    suspend fun getPCB(
        clientId: String,
        campaignId: String,
        authToken: String?,
        language: String?
    ): ContentBlock

    /**
     * Returns the campaigns themselves, with codes and ruleset, rather than mapped content blocks.
     */
    suspend fun getPCBCampaigns(
        clientId: String,
        tags: String?,
        categoryIds: String?,
        linkedIds: LinkedIdsParam?,
        sort: String?,
        authToken: String?,
        language: String?
    ): List<BridgeCampaign>

    /**
     * Only this method gives its filters null defaults, so a caller can pass just clientId,
     * authToken and language.
     */
    suspend fun getPCBs(
        clientId: String,
        tags: String? = null,
        categoryIds: String? = null,
        linkedIds: LinkedIdsParam? = null,
        sort: String? = null,
        authToken: String?,
        language: String?
    ): List<ContentBlock>

    suspend fun getPollBlock(pollId: String, authToken: String?): ContentBlock.PollBlock

    suspend fun getPolls(
        clientId: String,
        authToken: String?,
        tags: String?,
        linkedIds: LinkedIdsParam?,
        type: BridgePollType?,
        page: Int?,
        size: Int?
    ): List<ContentBlock.PollBlock>

    /**
     * This is the one call whose authToken is non-null, so a vote cannot be made without a token.
     * It returns the option as the implementation reports it after the vote.
     */
    suspend fun voteOnPoll(
        clientId: String,
        authToken: String,
        pollId: String,
        option: ContentBlock.PollBlock.PollOption,
        handleCache: Boolean
    ): ContentBlock.PollBlock.PollOption
}

/** The name the view models and the app's DI give the same data source. */
typealias BridgeApi = BridgeDataSource
