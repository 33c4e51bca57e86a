/*
 * Checks that FetchContentBlocks asks the data source for campaigns with all tags joined, then
 * loads each campaign's block and files it under one tag. A fake Source records the tags string,
 * and loading fails for any campaign whose id starts with "bad". Every other data source call
 * throws, so unexpected use shows up.
 */
package com.cysanix.bridge.core.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.data.models.BridgeApiCampaign
import com.cysanix.bridge.core.data.models.BridgeApiCampaignMetadata
import com.cysanix.bridge.core.data.models.BridgeApiDefaultContentBlock
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgeCategory
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchContentBlocksTest {
    /**
     * Builds an API campaign whose block id is "block-" plus the id and whose metadata carries the
     * given tags in order.
     */
    private fun campaign(id: String, vararg tags: String) = BridgeApiCampaign(
        contentBlock = BridgeApiDefaultContentBlock(id = "block-$id"),
        campaignMetadata = BridgeApiCampaignMetadata(id = id, tags = tags.toList(), categories = emptyList(), linkedIds = emptyList()),
    )

    /** Serves the given campaigns; a campaign id starting with "bad" fails to load its block. */
    private class Source(private val campaigns: List<BridgeCampaign>) : BridgeDataSource {
        // The last tags string passed to getPCBCampaigns, kept to check how tags are joined.
        var askedTags: String? = null
        override suspend fun getPCBCampaigns(clientId: String, tags: String?, categoryIds: String?, linkedIds: LinkedIdsParam?, sort: String?, authToken: String?, language: String?): List<BridgeCampaign> {
            askedTags = tags
            return campaigns
        }
        override suspend fun getPCB(clientId: String, campaignId: String, authToken: String?, language: String?): ContentBlock {
            // check throws IllegalStateException for ids starting with "bad", so loading that
            // campaign's block fails.
            check(!campaignId.startsWith("bad"))
            // The returned block's id is the campaign id, which is why the test compares against
            // both and onlyB rather than block ids.
            return ContentBlock.CampaignBlock(campaignId, clientId, null)
        }
        // error throws IllegalStateException, so any call to these methods fails the test.
        override suspend fun getCategories(clientId: String, tags: List<String>, includeChildCategories: Boolean): List<BridgeCategory> = error("unused")
        override suspend fun getCmsArticle(clientId: String, articleId: String, authToken: String?, language: String?, summary: Boolean, isServiceCacheEnabled: Boolean): Article = error("unused")
        override suspend fun getCmsArticles(clientId: String, authToken: String?, linkedIds: LinkedIdsParam?, tags: List<String>, categoryId: String?, articleId: String?, excludedTags: String?, language: String, singlePage: Boolean?, page: Int, size: Int, sort: String?): List<Article> = error("unused")
        override suspend fun getPCBs(clientId: String, tags: String?, categoryIds: String?, linkedIds: LinkedIdsParam?, sort: String?, authToken: String?, language: String?): List<ContentBlock> = error("unused")
        override suspend fun getPollBlock(pollId: String, authToken: String?): ContentBlock.PollBlock = error("unused")
        override suspend fun getPolls(clientId: String, authToken: String?, tags: String?, linkedIds: LinkedIdsParam?, type: BridgePollType?, page: Int?, size: Int?): List<ContentBlock.PollBlock> = error("unused")
        override suspend fun voteOnPoll(clientId: String, authToken: String, pollId: String, option: ContentBlock.PollBlock.PollOption, handleCache: Boolean): ContentBlock.PollBlock.PollOption = error("unused")
    }

    /**
     * runBlocking runs the suspending fetch on the test thread and returns its map.
     */
    private fun fetch(source: Source, vararg tags: String) = runBlocking {
        with(FetchContentBlocks(BridgeContentUseCase(source, CoroutineDispatchers(), 0), tags.toList(), "site", "en")) { fetch() }
    }

    @Test
    fun `each campaign goes to the first of its tags, and tags left without a block are dropped`() {
        val source = Source(listOf(campaign("both", "a", "b"), campaign("onlyB", "b"), campaign("bad", "c")))
        val blocks = fetch(source, "a", "b", "c", "d")
        // All four tags go out in one string, comma-joined in the order given.
        assertEquals("a,b,c,d", source.askedTags)
        // both carries a and b and lands only under a; onlyB takes b; bad fails for c; no campaign
        // carries d. So c and d are absent rather than mapped to null.
        assertEquals(mapOf("a" to "both", "b" to "onlyB"), blocks.mapValues { it.value?.id })
    }

    @Test
    fun `no campaigns give no blocks`() {
        // An empty campaign list gives an empty map, not one null entry per tag.
        assertEquals(emptyMap<String, ContentBlock?>(), fetch(Source(emptyList()), "a"))
    }
}
