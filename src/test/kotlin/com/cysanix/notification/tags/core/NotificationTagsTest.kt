/*
 * Checks, end to end through a local HTTP server, that a tag update is sent by a background
 * WorkManager job, is retried after a failed send and is written to the local store only once the
 * server accepts it. The handler records every request as one line, and the test's waits poll the
 * stored tags and the work state. The device is given a validated internet connection and the test
 * gets its own WorkManager before `NotificationTags.init` runs.
 */
package com.cysanix.notification.tags.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationTagsTest {

    @Test
    fun updatedTagsAreSentInTheBackgroundStoredOnceTheServerHasThemAndRetriedOnFailure() {
        // A local stand-in for the tags API, answering with the status set here.
        var status = 500
        // The server thread appends to this list while the test thread reads it, so it needs a
        // thread-safe list.
        val requests = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, and that port is read back when the base URL is
        // built for `init`.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("X-API-KEY")} $body"
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The sync waits for a working network: the device here has one.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // A network counts as usable only with both the INTERNET and VALIDATED capabilities,
            // so both are added.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // Android names the default process after the package; Robolectric leaves it unset, and WorkManager would run no work.
            app.applicationInfo.processName = app.packageName
            // A WorkManager of this test's own: one that another test made stays in the process.
            androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, Configuration.Builder().build()))
            // The API key "key" passed here is the X-API-KEY header value that the request check
            // later expects.
            NotificationTags.init(NotificationTagsConfig(app, "client", "http://127.0.0.1:${server.address.port}/", "key") { null })
            // Polls up to 200 times with a 50 ms pause, about 10 s in all. Once `done` holds, the
            // remaining rounds do nothing, and if it never holds the assertions that follow fail.
            fun waitFor(done: () -> Boolean) = repeat(200) {
                if (!done()) {
                    // Idling the main looper runs the callbacks that WorkManager and the store
                    // post to it.
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
            }
            fun stored() = runBlocking { NotificationTags.team.tagsFlow.first() }
            // Finds the sync work by the worker's class name used as a tag. `single()` in the
            // checks needs exactly one such work item.
            fun works() = WorkManager.getInstance(app).getWorkInfosByTag(DeviceWorker::class.java.name).get()

            NotificationTags.team.updateTags(listOf(DeviceTag("tossAlert", true)))
            // A failed sync is tried again later.
            waitFor { works().single().let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } }
            // After the 500 the work is still ENQUEUED with one attempt counted, and the stored
            // tags stay empty.
            assertEquals(WorkInfo.State.ENQUEUED to 1, works().single().let { it.state to it.runAttemptCount })
            assertEquals(emptyList<DeviceTag>(), stored())

            status = 201
            // A second update, now answered with 201, must be the one that gets stored.
            NotificationTags.team.updateTags(listOf(DeviceTag("wicketAlert", true)))
            waitFor { stored().isNotEmpty() }
            // Only wicketAlert is stored, so the tags from the failed attempt never reached the
            // store.
            assertEquals(listOf(DeviceTag("wicketAlert", true)), stored())
            val request = requests.last()
            // The recorded line is method, path, API key header and body, so this checks the
            // endpoint path that was built from the client id and also checks the key.
            assertTrue(request, request.startsWith("POST /v1/client/user-devices key "))
            assertTrue(request, request.contains("\"tags\":[{\"name\":\"wicketAlert\",\"value\":true}]"))
        } finally {
            // Clears the delegate so that no later test picks up this WorkManager.
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
            server.stop(0)
        }
    }
}
