/*
 * Checks that SessionEventSyncService sends each stored session's events as one digest and deletes
 * what it sent, and that EventsSyncWorker turns a sync result and an attempt count into a
 * WorkManager result. The service runs against an in-memory Room database and hand-written
 * EventsApi, IdentityRepository and InstallationRepository objects. The api records every digest
 * in posted and answers according to accept, which a test may switch before syncing. store() fills
 * the database with two sessions of one event each and must run before syncData, or there is
 * nothing to send. The worker is driven directly through doWork with a SyncService whose answer
 * the test picks.
 */
package com.pl.library.fdp.events.data.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.events.data.database.FdpDatabase
import com.pl.library.fdp.events.data.entities.Attribute
import com.pl.library.fdp.events.data.entities.AttributeType
import com.pl.library.fdp.events.data.entities.Event
import com.pl.library.fdp.events.data.entities.Session
import com.pl.library.fdp.events.data.network.EventsApi
import com.pl.library.fdp.events.data.network.dtos.ConsentDto
import com.pl.library.fdp.events.data.network.dtos.EventDigestDto
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.sync.SyncService
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionEventSyncServiceTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private val config = FdpConfig("http://127.0.0.1/", 180, 5, 3, false, false, "", 0)
    /**
     * Room otherwise refuses queries on the main thread, which is the thread Robolectric runs the
     * tests on; each test instance gets its own empty database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, FdpDatabase::class.java).allowMainThreadQueries().build()
    private val posted = mutableListOf<EventDigestDto>()
    private var accept = true
    private val api = object : EventsApi {
        override suspend fun postEventDigest(eventDigest: EventDigestDto): Response<Unit> {
            // Every call is recorded, accepted or not, so a test can see what was sent even when
            // the answer is an error.
            posted += eventDigest
            // With accept false every digest gets a 503 with an empty body, which the second test
            // expects the service to treat as a failed send.
            return if (accept) Response.success(Unit) else Response.error(503, "".toResponseBody())
        }
        override suspend fun postConsent(consent: ConsentDto): Response<Unit> = Response.success(Unit)
    }
    private val service = SessionEventSyncService(
        database.sessionDao(), database.eventsDao(), database.attributesDao(),
        object : IdentityRepository {
            override suspend fun getIdentity() = Identity("sso-1", "okta")
            override suspend fun updateIdentity(identity: Identity) {}
            override suspend fun deleteIdentity() = true
        },
        api,
        object : InstallationRepository {
            override suspend fun getInstallationId() = "install-1"
        },
        SharedServicesModule.provideLoggingService(config),
    )

    private fun store() = runBlocking {
        database.sessionDao().insertSession(Session("old", 1))
        database.sessionDao().insertSession(Session("current", 2))
        // e1 belongs to the old session and carries one string attribute, so old's digest must
        // include that attribute in its payload; e2 in current has none.
        database.eventsDao().insert(Event("old", "view", 10, "e1"))
        database.attributesDao().insertAll(listOf(Attribute("a1", "e1", "screen_name", "home", AttributeType.STRING)))
        database.eventsDao().insert(Event("current", "share", 20, "e2"))
    }

    @Test
    fun eachSessionIsSentAsOneDigestAndOnlyTheCurrentSessionIsKept() = runBlocking {
        store()

        assertTrue(service.syncData())

        // One digest per session, old before current, each carrying the installation id as its
        // device identifier.
        assertEquals(listOf("old", "current"), posted.map { it.metadata.sessionId })
        assertEquals("install-1", posted[0].metadata.deviceIdentifier)
        assertEquals("home", posted[0].events.single().payload["screen_name"]?.value)
        // After a full success the old session row is gone, while current stays as a session but
        // has no events left.
        assertEquals(listOf("current"), database.sessionDao().getAll().map { it.id })
        assertTrue(database.eventsDao().getSessionEvents("current").isEmpty())
    }

    @Test
    fun aRejectedDigestKeepsItsEventsForTheNextSync() = runBlocking {
        store()
        accept = false

        // With every post refused, syncData reports false and deletes nothing.
        assertFalse(service.syncData())

        // Both sessions, old's event and that event's attribute are all still stored, so the next
        // sync can send the same digest again.
        assertEquals(2, database.sessionDao().getAll().size)
        assertEquals(1, database.eventsDao().getSessionEvents("old").size)
        assertEquals("home", database.attributesDao().getAll("e1").single().value)
    }

    /**
     * Builds the worker with a chosen run attempt count and a SyncService that returns result,
     * then runs doWork on the test thread; the progress and foreground updaters throw, so the test
     * fails if the worker tries to report either.
     */
    private fun runWorker(attempt: Int, result: Boolean): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val worker = EventsSyncWorker(context, params)
        worker.injectServices(config, object : SyncService {
            override suspend fun syncData() = result
        }, SharedServicesModule.provideLoggingService(config), Dispatchers.Unconfined)
        worker.doWork()
    }

    @Test
    fun aFailedSyncIsRetriedUntilTheRetryLimit() {
        // A successful sync gives success; a failed one gives retry at attempts 0 and 2 and
        // failure at attempt 3, so with this config runs numbered 0 to 2 may retry and the run
        // numbered 3 gives up.
        assertEquals(ListenableWorker.Result.success(), runWorker(attempt = 0, result = true))
        assertEquals(ListenableWorker.Result.retry(), runWorker(attempt = 0, result = false))
        assertEquals(ListenableWorker.Result.retry(), runWorker(attempt = 2, result = false))
        assertEquals(ListenableWorker.Result.failure(), runWorker(attempt = 3, result = false))
    }
}
