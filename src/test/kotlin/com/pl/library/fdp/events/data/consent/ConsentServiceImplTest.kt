/*
 * Checks the consent service against a real in-memory Room database and the real audit records
 * repository. Consent counts as given only when the FDP_OptIn record is a Grant and no longer
 * pending. Changes made through updateConsent are recorded only while the service observes the
 * fdp-test preferences. Each sync scheduler records its name, so tests can see which sync was
 * requested. The last test wires the event tracker to this consent service to show that nothing is
 * stored or sent without consent.
 */
package com.pl.library.fdp.events.data.consent

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.core.events.FdpEventTrackerImpl
import com.pl.library.fdp.data.storage.MemoryCache
import com.pl.library.fdp.events.data.database.FdpDatabase
import com.pl.library.fdp.events.data.entities.ConsentType
import com.pl.library.fdp.events.data.records.AuditRecordsRepositoryImpl
import com.pl.library.fdp.events.data.session.SessionObserver
import com.pl.library.fdp.events.data.session.SessionService
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.sync.SyncScheduler
import com.pl.library.fdp.services.sync.SyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentServiceImplTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private val config = FdpConfig("http://127.0.0.1/", 180, 5, 3, false, false, "", 0)
    /**
     * Main-thread queries are allowed because the tests call DAOs directly on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, FdpDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Names of the schedulers asked to sync, in order.
     */
    private val scheduled = mutableListOf<String>()
    /**
     * Unconfined, so work the service launches runs in the calling thread's stack.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val sessions = object : SessionService {
        override suspend fun loadCurrentSessionId() = "session-1"
        override fun onAppBackgrounded() {}
        override fun onAppForegrounded() {}
        override fun register(observer: SessionObserver) {}
        override suspend fun startNewSession() = "session-1"
        override fun unregister(observer: SessionObserver) {}
    }
    /**
     * Its scheduler is named records, so a new audit record shows up as "records" in scheduled.
     */
    private val records = AuditRecordsRepositoryImpl(
        scheduler("records"), database.auditRecordDao(), sessions,
        SharedServicesModule.provideSystemService(), SharedServicesModule.provideLoggingService(config),
    )
    /**
     * Uses the fdp-test preferences, the same file the second test clears.
     */
    private val consent = ConsentServiceImpl(
        records, context.getSharedPreferences("fdp-test", Context.MODE_PRIVATE),
        SharedServicesModule.provideLoggingService(config), scope,
    )

    private fun scheduler(name: String) = object : SyncScheduler {
        override fun scheduleSync() { scheduled += name }
        override fun cancelSync() {}
    }

    /** Stands for the records sync worker: the server accepted every pending record. */
    private fun serverAcceptsRecords() {
        val dao = database.auditRecordDao()
        dao.findPendingRecords().forEach { dao.update(it.copy(isPending = false)) }
    }

    /**
     * Preference change listeners are called on the main thread, so the looper is drained to let
     * the service record the change.
     */
    private fun updateConsent(granted: Boolean) = runBlocking {
        consent.updateConsent(granted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun consentIsGrantedOnlyOnceTheOptInRecordIsSyncedAndRevokedLikewise() = runBlocking {
        // Observation must start before the change; otherwise nothing is recorded, as the third
        // test shows.
        consent.observeConsent()
        assertFalse(consent.hasConsent())

        updateConsent(true)
        // The grant is written as the FDP_OptIn record and a records sync is scheduled.
        assertEquals(ConsentType.Grant, records.loadRecord("FDP_OptIn")?.type)
        assertEquals(listOf("records"), scheduled)
        // A grant that is still pending does not count as consent yet.
        assertFalse("pending record", consent.hasConsent())
        serverAcceptsRecords()
        assertTrue(consent.hasConsent())

        updateConsent(false)
        // Revoking replaces the record's type with Revoke, and consent is gone once that is
        // synced.
        assertEquals(ConsentType.Revoke, records.loadRecord("FDP_OptIn")?.type)
        serverAcceptsRecords()
        assertFalse(consent.hasConsent())
    }

    @Test
    fun clearingTheObservedPreferencesLeavesTheRecordsAsTheyAre() = runBlocking {
        consent.observeConsent()
        updateConsent(true)
        // Cleared preferences report a change with no key.
        context.getSharedPreferences("fdp-test", Context.MODE_PRIVATE).edit().clear().commit()
        shadowOf(Looper.getMainLooper()).idle()
        // The cleared preferences leave the Grant record unchanged.
        assertEquals(ConsentType.Grant, records.loadRecord("FDP_OptIn")?.type)
    }

    @Test
    fun consentChangesAreNotRecordedWhileNotObserved() = runBlocking {
        // Without observeConsent, the update leaves no record and asks for no sync.
        updateConsent(true)
        assertFalse(records.hasRecord("FDP_OptIn"))
        assertTrue(scheduled.isEmpty())
    }

    @Test
    fun eventsAreNeitherStoredNorSentWithoutConsent() = runBlocking {
        val identities = object : IdentityRepository {
            override suspend fun getIdentity(): Identity? = null
            override suspend fun updateIdentity(identity: Identity) {}
            override suspend fun deleteIdentity() = true
        }
        // Throws, so any attempt to send events fails the test.
        val neverSync = object : SyncService {
            override suspend fun syncData(): Boolean = throw AssertionError("nothing may be sent")
        }
        val tracker = FdpEventTrackerImpl(
            scheduler("events"), neverSync, sessions, consent, database.eventsDao(), database.attributesDao(),
            identities, MemoryCache(config), SharedServicesModule.provideSystemService(),
            SharedServicesModule.provideLoggingService(config), scope,
        )

        // Consent was never given in this test.
        tracker.trackScreenView("home")

        // Nothing is stored for the session, and no events sync is scheduled.
        assertTrue(database.eventsDao().getSessionEvents("session-1").isEmpty())
        assertTrue(scheduled.isEmpty())
    }
}
