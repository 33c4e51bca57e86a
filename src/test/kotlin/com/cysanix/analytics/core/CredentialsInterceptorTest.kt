/*
 * Checks that the analytics credentials interceptor puts its key, its realm and an app id header
 * on every request, replacing any values the caller set.
 */
package com.cysanix.analytics.core

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialsInterceptorTest {

    @Test
    fun everyRequestCarriesTheCredentialsInPlaceOfAnyGivenValues() {
        var sent: Request? = null
        // Added after the credentials interceptor, it sees the final request and answers with a
        // canned 204, so no network call is made.
        val collector = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body("".toResponseBody()).build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(CredentialsInterceptor(AnalyticsCredentials(apiKey = "key-1", realm = "realm-1")))
            .addInterceptor(collector)
            .build()

        client.newCall(Request.Builder().url("https://ctr.example/v1/events").header("X-REALM", "other").build()).execute().close()

        val headers = sent!!.headers
        assertEquals(listOf("key-1"), headers.values("X-API-KEY"))
        // values lists every header with that name, so a one-item list shows the caller's X-REALM
        // was replaced, not added to.
        assertEquals(listOf("realm-1"), headers.values("X-REALM"))
        assertEquals(listOf("android"), headers.values("X-APP-ID"))
    }
}
