/*
 * Replaces content blocks that need server data with versions fetched through the repository, and
 * passes all other blocks through unchanged. Each block becomes zero or one blocks, so a block
 * whose fetch fails or returns nothing is dropped from the result.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.ContentBlock

internal class ProcessSpecialContentBlocks(
    private val blocks: List<ContentBlock>,
    private val repository: BridgeRepository,
    val clientId: String,
    private val authToken: String?,
    private val language: String?,
    private val currentArticleId: String?
) {
    /**
     * Blocks are processed one at a time, so the output keeps input order; for example, [Feed with
     * no articles, Text] yields just [Text].
     */
    suspend fun process(): List<ContentBlock> = blocks.map { processBlock(it) }.flatten()

    private suspend fun processBlock(block: ContentBlock): List<ContentBlock> {
        return when (block) {
            is ContentBlock.FeedBlock -> {
                // An exception here becomes an empty list, which then removes the block; only page
                // 0 is requested.
                val articles = runCatching {
                    repository.getCmsArticlesFromFeed(
                        authToken = authToken,
                        feedId = block.feedId,
                        page =  0,
                        size = null
                    )
                }.getOrNull().orEmpty()

                if (articles.isEmpty()) {
                    emptyList()
                } else {
                    listOf(block.copy(feedArticles = articles))
                }
            }

            is ContentBlock.RelatedContentBlock -> {
                // Unlike the other cases, this call is not wrapped in runCatching, so an exception
                // here propagates out of process.
                val articles = repository
                    .getArticlesFromRelatedContentBlock(
                        relatedContentBlock = block,
                        clientId = clientId,
                        authToken = authToken,
                        language = language,
                        currentArticleId = currentArticleId
                    )
                if (articles.isEmpty()) {
                    emptyList()
                } else {
                    listOf(block.copy(relatedArticles = articles))
                }
            }

            is ContentBlock.PollBlock -> {
                // Poll, form, live blog and campaign blocks are replaced by whatever the
                // repository returns, and a thrown exception or null result drops the block.
                listOfNotNull(
                    runCatching {
                        repository.getPollBlock(block.pollId, authToken)
                    }.getOrNull()
                )
            }

            is ContentBlock.FormBlock -> {
                listOfNotNull(
                    runCatching {
                        // A null formId throws inside runCatching, so the block is dropped rather
                        // than failing the whole list.
                        repository.getFormBlock(
                            clientId,
                            block.formId!!,
                            block.sponsor
                        )
                    }.getOrNull()
                )
            }

            is ContentBlock.LiveBlogBlock -> {
                listOfNotNull(
                    runCatching {
                        repository.getLiveBlogBlock(
                            clientId,
                            block.liveBlogId,
                            block.contentBlockSponsor
                        )
                    }.getOrNull()
                )
            }

            is ContentBlock.CampaignBlock -> {
                listOfNotNull(
                    runCatching {
                        repository.getPCB(clientId, block.id, authToken, language)
                    }.getOrNull()
                )
            }

            else -> listOf(block)
        }
    }
}
