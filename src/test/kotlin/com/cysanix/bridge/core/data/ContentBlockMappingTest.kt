/*
 * Decodes hand-written bridge API JSON with the bridge's own serializers module and checks the
 * domain mapping. It covers block order and flattening, the hero, single-video detection,
 * replacing blocks in place, visibility by campaign country, custom blocks and grouped article
 * lists. Every fixture goes through article, which fills in each required article field so that
 * only the blocks and the hero vary.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiArticle
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.getContentBlocks
import com.cysanix.bridge.core.utils.serializersModule
import com.cysanix.network2.core.models.NetworkResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentBlockMappingTest {
    /**
     * ignoreUnknownKeys lets the fixtures include fields a model does not declare without failing
     * the decode.
     */
    private val json = Json { ignoreUnknownKeys = true; serializersModule = com.cysanix.bridge.core.utils.serializersModule }

    /**
     * content is pasted inside the JSON array, so an empty string gives no blocks; hero defaults
     * to the JSON literal null for heroMedia.
     */
    private fun article(id: String, content: String, hero: String = "null") = """
        {"id":"$id","version":1,"language":"en","clientId":"c","publishDate":"2024-05-01T10:00:00Z",
         "url":null,"previewUrl":null,"blocked":false,"displayCategory":{"id":"cat","text":"News"},
         "source":null,"heroMedia":$hero,"readTimeMinutes":3,"slug":"s-$id","author":null,"pinned":false,
         "auth":{"loginRequired":true,"restrictionType":null},"content":[$content]}"""

    private fun decode(text: String) = json.decodeFromString(BridgeApiArticle.serializer(), text).toDomainArticle()

    @Test
    fun `article keeps the hero first, then the blocks in API order, dropping unknown types`() {
        val article = decode(article("a1",
            """{"id":"t","contentType":"TEXT","content":"<p>x</p>","isHtml":true},
               {"id":"odd","contentType":"SOMETHING_NEW"},
               {"id":"p","contentType":"POLL","pollId":"poll-9"},
               {"id":"col","contentType":"COLLECTION","title":"C","children":[{"id":"q","contentType":"QUOTE","content":"hi"}]}""",
            """{"title":"Hero","content":{"id":"h","contentType":"VIDEO","sourceSystem":"BC","sourceSystemId":"42"}}"""))

        // The hero h comes first and the unknown odd block is gone; the collection's child q
        // follows col as an entry of its own.
        assertEquals(listOf("h", "t", "p", "col", "q"), article.blocks.map { it.id })
        // getContentBlocks leaves out the hero, so this list starts at t.
        assertEquals(listOf("t", "p", "col", "q"), article.blocks.getContentBlocks().map { it.id })
        // The article title comes from the hero's title.
        assertEquals("Hero", article.title)
        assertEquals(true, (article.blocks[1] as ContentBlock.TextBlock).isHtml)
        assertEquals("poll-9", (article.blocks[2] as ContentBlock.PollBlock).pollId)
        // Index 4 is the child q, held as a collection block that wraps the quote.
        val wrapped = article.blocks[4] as ContentBlock.CollectionContentBlock
        assertTrue(wrapped.content is ContentBlock.QuoteBlock)
        assertEquals("News", article.displayCategory?.name)
        assertTrue(article.loginRequired)
    }

    @Test
    fun `only a single video hero makes a single video article`() {
        val video = """{"title":"V","content":{"id":"h","contentType":"VIDEO","sourceSystem":"BC","sourceSystemId":"42"}}"""
        // A video hero with an empty content array counts as a single video article.
        assertTrue(decode(article("v", "", video)).containsSingleVideoBlock)
        // One text block next to the same hero turns the flag off.
        assertEquals(false, decode(article("w", """{"id":"t","contentType":"TEXT"}""", video)).containsSingleVideoBlock)
    }

    @Test
    fun `replacing a block puts the new ones in its place, and a null article only removes it`() {
        val article = decode(article("a", """{"id":"1","contentType":"TEXT"},{"id":"2","contentType":"PROMO"},{"id":"3","contentType":"TEXT"}"""))
        val other = decode(article("b", """{"id":"x","contentType":"TEXT"},{"id":"y","contentType":"TEXT"}"""))
        // replaceBlock changes article in place: block 2 gives way to x and y from the other
        // article, which has no hero of its own.
        article.replaceBlock("2", other)
        assertEquals(listOf("1", "x", "y", "3"), article.blocks.map { it.id })
        // The cast picks the Article overload for a null argument; null removes x and inserts
        // nothing.
        article.replaceBlock("x", null as com.cysanix.bridge.core.domain.models.Article?)
        assertEquals(listOf("1", "y", "3"), article.blocks.map { it.id })
    }

    @Test
    fun `campaign blocks outside their country list map to null`() {
        val block = json.decodeFromString(
            com.cysanix.bridge.core.data.models.BridgeApiContentBlock.serializer(),
            """{"id":"i","contentType":"IMAGE","countries":["ZZ"],"isWhiteList":true}"""
        )
        // With the visibility check, a whitelisted block for country ZZ maps to null; the default
        // call keeps the block and marks it as not in campaign.
        assertNull(block.toContentBlocks("c", pcbVisibilityCheck = true).single())
        assertEquals(false, (block.toContentBlocks("c").single() as ContentBlock.ImageBlock).inCampaign)
    }

    @Test
    fun `a custom block of any custom type decodes with its raw content`() {
        val block = json.decodeFromString(
            com.cysanix.bridge.core.data.models.BridgeApiContentBlock.serializer(),
            """{"id":"x","contentType":"CUSTOM","customContentType":"scores","customContent":{"home":2}}"""
        )
        val mapped = block.toContentBlocks("c").single() as ContentBlock.CustomContentBlock<*>
        // customContent keeps the raw JSON, and its toString prints it compactly.
        assertEquals("{\"home\":2}", mapped.customContent.toString())
    }

    @Test
    fun `grouped articles keep their group keys, and a missing grouping gives an empty map`() {
        val grouped = json.decodeFromString(
            NetworkResponse.serializer(BridgeApiCmsArticlesGroupedResponse.serializer()),
            """{"status":"ok","data":{"categories":null,"articlesGrouped":{"g1":[${article("a", "")}],"g2":[]}}}"""
        )
        val result = cmsArticlesGroupedByCategory(grouped)
        // Group keys from articlesGrouped are kept as given.
        assertEquals(listOf("a"), result.getValue("g1").map { it.articleId })
        assertEquals(emptyList<Any>(), result.getValue("g2"))
        // A response with no grouping gives an empty map rather than an error.
        assertEquals(emptyMap<String, Any>(), cmsArticlesGroupedByCategory(NetworkResponse(BridgeApiCmsArticlesGroupedResponse(null, null), "ok")))
    }
}
