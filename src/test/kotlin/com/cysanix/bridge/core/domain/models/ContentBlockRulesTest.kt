/*
 * Checks the states a form block takes from its publish window, and the text forms of linked id
 * parameters.
 */
package com.cysanix.bridge.core.domain.models

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContentBlockRulesTest {
    private fun form(from: LocalDateTime?, to: LocalDateTime?) =
        ContentBlock.FormBlock(id = "f", clientId = "c", formId = "f", publishFrom = from, publishTo = to, sponsor = null)

    @Test
    fun `a form is pending, open or closed by its publish window, closed winning`() {
        // One shared now, with offsets of whole days, keeps every window far from the moment the
        // state is computed.
        val now = LocalDateTime.now()
        // A window that starts tomorrow and has no end is still pending.
        assertEquals(ContentBlock.FormBlock.State.PENDING_OPEN, form(now.plusDays(1), null).state)
        assertEquals(ContentBlock.FormBlock.State.OPENED, form(now.minusDays(1), now.plusDays(1)).state)
        assertEquals(ContentBlock.FormBlock.State.CLOSED, form(now.minusDays(2), now.minusDays(1)).state)
    }

    @Test
    fun `linked ids go to query strings and back`() {
        val param = buildLinkedIdsParam {
            addSourceSystem("opta") { addId("1"); addId("2") }
            addSourceSystem("cv") { addId("9") }
        }
        assertEquals("opta:1,2;cv:9", param.contentLinkedIdString)
        // Sources are joined by ";" in the content string and by "|" in the campaigns string; ids
        // within one source are joined by commas.
        assertEquals("opta:1,2|cv:9", param.campaignsLinkedIdString)
        assertEquals(param.data, LinkedIdsParam.fromCampaignsLinkedIdString("opta:1,2|cv:9").data)
        // An empty map gives no polls string at all.
        assertNull(LinkedIdsParam(emptyMap()).pollsLinkedIdString)
    }
}
