/*
 * Tracks app sessions through SessionDao, keeping the current session while the app returns from
 * background within the configured lifetime and starting a new one after a longer gap.
 * onAppBackgrounded stores the time that onAppForegrounded compares against, and startNewSession
 * prunes event-less sessions, inserts a new one and notifies registered observers.
 */
package com.pl.library.fdp.events.data.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.events.data.database.dao.SessionDao
import com.pl.library.fdp.events.data.entities.Session
import com.pl.library.fdp.services.lifecycle.LifecycleService
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.system.SystemService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class AppSessionService(
    private val sessionDao: SessionDao,
    private val systemService: SystemService,
    lifecycleService: LifecycleService,
    private val loggingService: LoggingService,
    private val configDataStore: DataStore<FdpConfig>,
    private val fdpScope: CoroutineScope
) : SessionService, LifecycleObserver {

    init {
        lifecycleService.registerLifecycleObserver(this)
    }

    private val observers = mutableListOf<SessionObserver>()
    /**
     * Elapsed time of the last ON_STOP; -1 means the app has not been backgrounded yet, which
     * skips both the expiry and the resume branch.
     */
    private var lastBackgroundedMs: Long = -1

    /**
     * Id of the first session the DAO returns, or null when none are stored.
     */
    override suspend fun loadCurrentSessionId(): String? = sessionDao.querySessions().firstOrNull()?.id

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onAppBackgrounded() {
        lastBackgroundedMs = systemService.elapsedTimesMs
        loggingService.logI("Session >>> PAUSED")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onAppForegrounded() {
        fdpScope.launch {
            val fromBackgroundSessionLength = systemService.elapsedTimesMs - lastBackgroundedMs
            // Without a stored config nothing is logged and no session starts.
            val config = configDataStore.read() as FdpConfig? ?: return@launch
            val timeoutMs = TimeUnit.SECONDS.toMillis(config.sessionBackgroundLifetime.toLong())
            // Example: a 1,890,000 ms gap against a sessionBackgroundLifetime of 1800, read as
            // seconds and so 1,800,000 ms, expires the session; a gap at or under the timeout only
            // logs a resume.
            if (lastBackgroundedMs != -1L
                && fromBackgroundSessionLength > timeoutMs
            ) {
                loggingService.logI("Session >>> EXPIRED")
                startNewSession()
            } else if (lastBackgroundedMs != -1L) {
                loggingService.logI("Session >>> RESUMED")
            }
        }
    }

    override fun register(observer: SessionObserver) {
        // Duplicates are skipped so each observer is notified once per new session.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    override suspend fun startNewSession(): String {

        // Stored sessions with no events go to deleteSessionEvents before the new one is inserted,
        // so the new session is never checked here.
        sessionDao.querySessions().forEach {
            val eventsCount = sessionDao.countEvents(it.id)
            if (eventsCount == 0) {
                sessionDao.deleteSessionEvents(it)
            }
        }

        val newSession = Session(systemService.generateId(), systemService.currentTimeMs)

        sessionDao.insertSession(newSession)
        loggingService.logI("Session >>> STARTED >>> id = ${newSession.id}")

        observers.forEach {
            it.onSessionStarted()
        }

        return newSession.id
    }

    override fun unregister(observer: SessionObserver) {
        observers.remove(observer)
    }
}
