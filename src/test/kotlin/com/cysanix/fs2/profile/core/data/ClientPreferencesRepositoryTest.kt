/*
 * Drives the client-preferences store against a real HTTP server on the loopback address. Each
 * request is recorded as one line of method, URI, Authorization header and body, so the tests can
 * compare exact wire traffic. The server, the recorded list and the configured store live in the
 * companion object and are shared by both tests. The list is emptied before each test, and the
 * server is stopped once after the class. The store is read from ProfileCoreSettings.tertiaryStore
 * only after dispatchers, base URL and client id have been written.
 */
package com.cysanix.fs2.profile.core.data

import android.app.Application
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fs2.profile.core.ProfileCoreSettings
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientPreferencesRepositoryTest {

    companion object {
        private val requests = mutableListOf<String>()

        /**
         * One server for the class: the settings object keeps the first base URL it builds with.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // One handler for every path: it records the request, then answers GET with a fixed
            // preference and anything else with an empty 204.
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                // trim drops the trailing space left by an empty body, so a GET with header
                // "Bearer token-1" records as "GET
                // /v1/clientpreferences/favourite_team?clientId=client-1 Bearer token-1".
                requests += "${exchange.requestMethod} ${exchange.requestURI} " +
                    "${exchange.requestHeaders.getFirst("Authorization")} $body".trim()
                if (exchange.requestMethod == "GET") {
                    val json = """{"status":"success","data":{"set":true,"key":"favourite_team","options":[
                        {"id":3,"value":"Oval","selected":true,"metadata":{"abbr":"OI"}},
                        {"id":4,"value":"Trent","selected":false,"metadata":{}}]}}""".encodeToByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(200, json.size.toLong())
                    exchange.responseBody.use { it.write(json) }
                } else {
                    // A length of -1 tells HttpServer that no response body follows.
                    exchange.sendResponseHeaders(204, -1)
                }
                exchange.close()
            }
            start()
        }

        /**
         * Lazy, so the settings are written on first use, after the server has started and its
         * port can be read. All three writes happen before tertiaryStore is fetched.
         */
        private val preferences by lazy {
            ProfileCoreSettings.dispatchers = CoroutineDispatchers()
            ProfileCoreSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
            ProfileCoreSettings.clientId = "client-1"
            ProfileCoreSettings.tertiaryStore
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop(0)
    }

    /**
     * requests belongs to the companion and is shared by both tests, so it must be emptied before
     * each one or the exact list comparisons fail.
     */
    @Before
    fun clear() = requests.clear()

    @Test
    fun aPreferenceIsReadWithTheClientIdAndBearerTokenAndMappedWithItsOptions() = runBlocking {
        val preference = preferences.getClientPreference("token-1", "favourite_team")

        assertEquals("favourite_team", preference.key)
        assertTrue(preference.set)
        assertEquals(listOf(3 to "Oval", 4 to "Trent"), preference.options.map { it.id to it.value })
        assertEquals(listOf(true, false), preference.options.map { it.selected })
        assertEquals(mapOf("abbr" to "OI"), preference.options[0].metadata)
        // getClientPreference is given the bare token, while hasSetClientPreference is given it
        // already prefixed with "Bearer ". Both send the same header, as the two identical
        // recorded lines show.
        assertTrue(preferences.hasSetClientPreference("Bearer token-1", "favourite_team"))
        // Two identical GETs show that hasSetClientPreference makes its own request instead of
        // reusing the earlier result.
        assertEquals(
            List(2) { "GET /v1/clientpreferences/favourite_team?clientId=client-1 Bearer token-1" },
            requests
        )
    }

    @Test
    fun updatesGoOutTogetherInOneBody() = runBlocking {
        // Both updates travel in one POST to the v2 path. An update with no option ids is kept and
        // sent as an empty array, not dropped.
        val response = preferences.setClientPreferences(
            "token-1",
            listOf(ClientPreferencesUpdate("favourite_team", listOf(3)), ClientPreferencesUpdate("alerts", emptyList()))
        )

        assertEquals(204, response.code())
        assertEquals(
            listOf(
                "POST /v2/clientpreferences?clientId=client-1 Bearer token-1 " +
                    """{"preferences":[{"key":"favourite_team","selectedOptionIds":[3]},{"key":"alerts","selectedOptionIds":[]}]}"""
            ),
            requests
        )
    }
}
