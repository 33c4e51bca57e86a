/*
 * Decodes a MetaNetworkResponseSafeList with kotlinx.serialization. A data element that fails to
 * decode (a string where an Int id is expected) is dropped, while the other elements, the status
 * and the typed metadata still decode.
 */
package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MetaNetworkResponseSafeListTest {
    @Serializable
    data class Item(val id: Int, val name: String)

    @Serializable
    data class Meta(val total: Int)

    @Test
    fun dataListSkipsElementsThatFailToDecodeAndKeepsTheRest() {
        val body = """{"status":"success","metadata":{"total":3},
            "data":[{"id":1,"name":"a"},{"id":"not a number","name":"b"},{"id":3,"name":"c"}]}"""

        val response = Json.decodeFromString<MetaNetworkResponseSafeList<Item, Meta>>(body)

        /**
         * The middle element is skipped, so the list drops from three items to two, while metadata
         * still says total 3.
         */
        assertEquals(listOf(Item(1, "a"), Item(3, "c")), response.data)
        assertEquals("success", response.status)
        assertEquals(Meta(3), response.metadata)
    }
}
