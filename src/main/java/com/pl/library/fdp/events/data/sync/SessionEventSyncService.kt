/*
 * Uploads locally stored events as one digest per session, turning each event's attributes into a
 * key-to-AttributeDto payload map. The installation id and identity are read once and shared by
 * the metadata of every session in the run. After a successful upload, a session's stored data is
 * removed, except that the last session returned by getAll keeps its row. Sessions with no events
 * are skipped without a request. Both HTTP failures and thrown exceptions make the method return
 * false, but the loop still moves on to the remaining sessions.
 */
package com.pl.library.fdp.events.data.sync

import com.pl.library.fdp.events.data.database.dao.AttributesDao
import com.pl.library.fdp.events.data.database.dao.EventsDao
import com.pl.library.fdp.events.data.database.dao.SessionDao
import com.pl.library.fdp.events.data.network.EventsApi
import com.pl.library.fdp.events.data.network.dtos.AttributeDto
import com.pl.library.fdp.events.data.network.dtos.EventDigestDto
import com.pl.library.fdp.events.data.network.dtos.EventDto
import com.pl.library.fdp.events.data.network.dtos.MetadataDto
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.sync.SyncService

internal class SessionEventSyncService(
    private val sessionDao: SessionDao,
    private val eventsDao: EventsDao,
    private val attributesDao: AttributesDao,
    private val identityRepository: IdentityRepository,
    private val eventsApiService: EventsApi,
    private val installationRepository: InstallationRepository,
    private val loggingService: LoggingService,
) : SyncService {

    override suspend fun syncData(): Boolean {
        var result = true

        val sessions = sessionDao.getAll()
        loggingService.logI("Events >>> Sync >>> RUNNING >>> ${sessions.size} sessions found")
        if (sessions.isEmpty()) return true

        val installationId = installationRepository.getInstallationId()
        val identity = identityRepository.getIdentity()

        sessions.forEachIndexed { idx, session ->

            val events = eventsDao.getSessionEvents(session.id)
                .map { event ->
                    val attributesMap = attributesDao.getAll(event.id).associate {
                        it.key to AttributeDto(it.value, it.type)
                    }
                    EventDto(label = event.label, payload = attributesMap, timestamp = event.timestamp)
                }

            if (events.isEmpty()) {
                loggingService.logI("Events >>> Sync >>> SKIPPED >>> no events found, sessionId = ${session.id} ")
                // This works as a continue: the empty session is neither sent nor deleted, and it
                // does not change the result.
                return@forEachIndexed
            } else {
                loggingService.logI("Events >>> Sync >>> RUNNING >>> ${events.size} events found, sessionId = ${session.id} ")
            }

            val metadata = MetadataDto(
                deviceIdentifier = installationId,
                sessionId = session.id,
                identity = identity,
            )
            val eventDigestDto = EventDigestDto(events = events, metadata = metadata)
            // Only the request and the deletes are inside the try; an exception from the DAO reads
            // above propagates out of syncData.
            try {
                val response = eventsApiService.postEventDigest(eventDigestDto)

                if (response.isSuccessful) {
                    loggingService.logI("Events >>> Sync >>> SUCCESS >>> sessionId = ${session.id}")

                    // The last session is kept; only its events are removed.
                    if (idx < (sessions.size - 1)) {
                        sessionDao.delete(session)
                    } else {
                        eventsDao.deleteSessionEvents(session.id)
                    }
                } else {
                    loggingService.logI("Events >>> Sync >>> FAILED >>> >>> sessionId = ${session.id}, Http code = ${response.code()}")
                    // The session and its events are left untouched, so the same digest is sent
                    // again on the next run.
                    result = false
                }
            } catch (ex: Exception) {
                loggingService.logE("Events >>> Sync >>> FAILED >>> sessionId = ${session.id}", ex)
                // A thrown exception counts the same as an HTTP failure: the session's data stays
                // and the loop continues.
                result = false
            }
        }

        // This is also true when every session was skipped for having no events.
        return result
    }
}
