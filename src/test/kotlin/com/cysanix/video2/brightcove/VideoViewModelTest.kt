/*
 * Loads videos through loadVideoCoroutine against a local HTTP server, with the Brightcove
 * catalog's edge base URL pointed at that server. The server knows a single video, v-1, in account
 * acc-1, and answers any other id with 404. It records the Accept header of each request so the
 * test can check which policy key was sent. Each load runs the coroutine, then drains the main
 * looper so the view model's state holds the result. The test checks one-shot delivery of a
 * success and the failure for a missing id.
 */
package com.cysanix.video2.brightcove

import android.app.Application
import android.os.Looper
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoViewModelTest {

    private val policyKeys = mutableListOf<String>()

    /** The media service: one video in account acc-1, asked for with the account's policy key. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/playback/v1/accounts/acc-1/videos/") { exchange ->
            policyKeys += exchange.requestHeaders.getFirst("Accept")
            val found = exchange.requestURI.path.endsWith("/v-1")
            // Only a path ending in /v-1 is found. Any other id gets a 404 with an error array
            // body.
            val body = if (found) """{"id":"v-1","name":"Final highlights","duration":95000,"poster":""}""" else """[{"error_code":"VIDEO_NOT_FOUND"}]"""
            // body.length serves as the byte count only because both bodies are ASCII.
            exchange.sendResponseHeaders(if (found) 200 else 404, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    init {
        // Both settings are static and set before any catalog is built, so every load in this
        // class uses the local server and the acc-1 credentials.
        Catalog.DEFAULT_EDGE_BASE_URL = "http://127.0.0.1:${server.address.port}/playback/v1"
        BrightcoveDefaults.credentials = BrightcoveCredentials("acc-1", "pk-1", "app.example.test")
    }

    @After
    fun stopServer() = server.stop(0)

    private fun load(videoId: String): VideoViewModel {
        val viewModel = VideoViewModel()
        runBlocking { loadVideoCoroutine(videoId, EventEmitter(), viewModel) }
        // Runs whatever the load posted to the main looper, so state.value is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun theCatalogsVideoIsDeliveredOnceAndAMissingOneAsAFailure() {
        val found = load("v-1").state.value!!

        // The event hands out its content once; the second read below returns null.
        val result = found.getContentIfNotHandled() as VideoSuccess
        assertEquals("Final highlights", result.video.name)
        assertEquals(95000L, result.video.durationLong)
        assertNull(found.getContentIfNotHandled())
        assertEquals("application/json;pk=pk-1", policyKeys.single())

        val missing = load("v-2").state.value!!.getContentIfNotHandled()
        // The failure's message starts with the HTTP status of the 404 reply.
        assertTrue((missing as VideoFailure).error.message!!.startsWith("HTTP 404"))
    }
}
