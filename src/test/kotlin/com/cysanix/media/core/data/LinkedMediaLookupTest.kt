/*
 * Tests BridgeMediaRepositoryRx.getLinkedIdMedia against an in-memory Room database and a loopback
 * HTTP server whose status and body each test sets. Both schedulers are trampoline, so the Rx work
 * runs on the calling thread and results is filled before the call returns. Media rows are
 * inserted with raw SQL, so the repository's own writes are not involved. Each test instance gets
 * a fresh database and server, and both are closed after the test.
 */
package com.cysanix.media.core.data

import androidx.room.Room
import com.cysanix.media.core.MediaCore
import com.cysanix.media.core.data.api.ApiBridgeMediaItem
import com.cysanix.media.core.data.api.BridgeMediaService
import com.cysanix.media.core.data.database.BridgeMediaDatabase
import com.cysanix.media.core.data.database.MediaEntity
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkedMediaLookupTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BridgeMediaDatabase::class.java)
        .allowMainThreadQueries().build()

    // A local stand-in for the media API, answering with the status and body set by each test.
    private val queries = mutableListOf<String>()
    /**
     * status and body are read on every request, so a test can change them between calls.
     */
    private var status = 200
    private var body = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            queries += exchange.requestURI.query
            val bytes = body.toByteArray()
            // An empty body is announced with length -1, meaning no body; otherwise the exact byte
            // count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(BridgeMediaService::class.java)
    private val repository =
        BridgeMediaRepositoryRx(db.mediaDao(), service, Schedulers.trampoline(), Schedulers.trampoline())
    private val results = mutableListOf<Any?>()

    /**
     * The client id is set when the instance is built; the service query below carries it as
     * clientId=client.
     */
    init {
        MediaCore.clientId = "client"
    }

    @After
    fun close() {
        server.stop(0)
        db.close()
    }

    /**
     * Each row stores linkedIds as JSON text holding one player link, and an empty tags array.
     */
    private fun store(id: String, playerId: String) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO Media (id, url, linkedIds, tags) VALUES (?, ?, ?, '[]')",
        arrayOf(id, "https://img.test/$id.jpg", """[{"sourceSystem":"CRICVIZ_CRICKET_PLAYER","sourceSystemId":"$playerId"}]""")
    )

    @Test
    fun storedMediaLinkedToThePlayerAnswerWithoutTheService() {
        store("m1", "55")
        // m2's id "555" contains "55", so getting back only m1 shows the stored lookup matches the
        // whole id.
        store("m2", "555")

        repository.getLinkedIdMedia(null, "CRICVIZ_CRICKET_PLAYER", "55") { results += it }

        val media = (results.single() as MediaCollection).mediaList.single() as MediaEntity
        assertEquals("https://img.test/m1.jpg", media.url)
        // The server saw no query, so a stored match answers without the service.
        assertTrue(queries.isEmpty())
    }

    @Test
    fun aPlayerWithNoStoredMediaIsAskedOfTheServiceUnderTheCricketDataSourceAndAFailureIsPassedOn() {
        // The stored row is linked to player 7, not 55, so the service must be asked.
        store("m1", "7")
        body = """{"status":"success","data":[{"id":"1","url":"https://img.test/1.jpg","linkedIds":[],"tags":[]}]}"""

        // Asked under OTHER_SOURCE, yet the query below goes out with CRICVIZ_CRICKET_PLAYER as
        // its source system.
        repository.getLinkedIdMedia(null, "OTHER_SOURCE", "55") { results += it }

        assertEquals("clientId=client&linkedId.sourceSystem=CRICVIZ_CRICKET_PLAYER&linkedId.sourceSystemId=55", queries.single())
        @Suppress("UNCHECKED_CAST")
        assertEquals("https://img.test/1.jpg", (results.single() as List<ApiBridgeMediaItem>).single().url)

        // With a 500 and an empty body, the callback receives the HttpException instead of the
        // call throwing.
        status = 500
        body = ""
        repository.getLinkedIdMedia(null, "CRICVIZ_CRICKET_PLAYER", "56") { results += it }
        assertEquals(500, (results.last() as HttpException).code())
    }
}
