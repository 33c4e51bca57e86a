/*
 * Decodes API poll JSON, maps it to a PollBlock with toPollBlock, and checks the vote shares, the
 * selected option and a form as post-vote content. The decoder ignores unknown keys and uses the
 * shared serializers module.
 */
package com.cysanix.bridge.ui.compose.gallery

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.utils.serializersModule
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PollBlockMappingTest {
    private val json = Json { ignoreUnknownKeys = true; serializersModule = com.cysanix.bridge.core.utils.serializersModule }

    /**
     * Only the vote counts vary between calls, and option b gives nothing but its id and vote
     * count.
     */
    private fun poll(votes: Int, a: Int, b: Int) = json.decodeFromString(BridgeApiPoll.serializer(), """
        {"id":"p","clientId":"c","votes":$votes,"type":"MANUAL","validFrom":"2024-01-01T00:00:00Z",
         "validTo":"2024-02-01T00:00:00Z","publishDate":"2024-01-01T00:00:00Z","uiConfig":{},
         "options":[{"id":"a","votes":$a,"selected":true,
                     "postVoteMessage":{"message":"Thanks","link":null,"linkText":null,"content":{"id":"f","contentType":"FORM","formId":"form-1"}}},
                    {"id":"b","votes":$b}]}""").toPollBlock()

    @Test
    fun `options carry their share of the votes and the chosen one stays selected`() {
        val block = poll(4, 1, 3)
        assertEquals("p", block.pollId)
        // Each share is an option's votes over the poll total, as a percentage: 1 of 4 is 25 and 3
        // of 4 is 75.
        assertEquals(listOf(25f, 75f), block.options!!.map { it.votesPercentage })
        assertEquals(listOf("a"), block.options!!.filter { it.selected }.map { it.id })
        assertEquals("form-1", (block.options!![0].postVoteMessage!!.content as com.cysanix.bridge.core.domain.models.ContentBlock.FormBlock).formId)
    }

    @Test
    fun `a poll without votes has no percentages`() {
        // A total of zero gives null shares rather than a division by zero.
        assertEquals(listOf(null, null), poll(0, 0, 0).options!!.map { it.votesPercentage })
    }
}
