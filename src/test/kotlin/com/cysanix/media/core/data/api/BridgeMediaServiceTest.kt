/*
 * Checks the request shape and decoding of BridgeMediaService, wired with a Gson converter and an
 * RxJava2 call adapter. An OkHttp interceptor records each request and answers with the current
 * body without opening a connection. Calls use blockingGet, so each response is ready when the
 * next line runs.
 */
package com.cysanix.media.core.data.api

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BridgeMediaServiceTest {
    private val requests = mutableListOf<Request>()
    /**
     * The body returned by every call; each test sets it before calling.
     */
    private var body = "{}"

    // Built as the media module wires it: Gson converter and RxJava2 call adapter.
    private val service = Retrofit.Builder().baseUrl("https://media.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            // The interceptor replies itself and never calls chain.proceed, so no network is used.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(BridgeMediaService::class.java)

    @Test
    fun linkedMediaIsAskedByDottedQueryNamesAndDecodesItems() {
        body = """{"status":"success","metadata":{"pageNumber":2},"data":[{"id":"1","url":"https://img.test/1.jpg",
            "linkedIds":[{"sourceSystem":"CRICVIZ_CRICKET_PLAYER","sourceSystemId":"55"}],"tags":["headshot"]}]}"""

        // The three arguments become the clientId, linkedId.sourceSystem and
        // linkedId.sourceSystemId query parameters, with the dots kept in the names.
        val response = service.getLinkedMedia("client", "CRICVIZ_CRICKET_PLAYER", "55").blockingGet()

        val url = requests.single().url
        assertEquals("/v1/media", url.encodedPath)
        assertEquals("client", url.queryParameter("clientId"))
        assertEquals("CRICVIZ_CRICKET_PLAYER", url.queryParameter("linkedId.sourceSystem"))
        assertEquals("55", url.queryParameter("linkedId.sourceSystemId"))
        val item = response.data!!.single()
        assertEquals("https://img.test/1.jpg", item.url)
        // The item JSON has no name key, so name decodes as null.
        assertNull(item.name)
        assertEquals("55", item.linkedIds.single().sourceSystemId)
        assertEquals(listOf("headshot"), item.tags)
        // Paging falls back to zero where the metadata leaves a figure out.
        assertEquals(2, response.page)
        assertEquals(0, response.totalPages)
    }

    @Test
    fun clientMediaAsksForOnePageOf2000() {
        body = """{"status":"success"}"""
        assertNull(service.getClientMedia("client").blockingGet().data)
        assertEquals("2000", requests.single().url.queryParameter("size"))
    }
}
