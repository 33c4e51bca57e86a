/*
 * Uploads each audit record still marked pending to the events API as a consent, one request per
 * record, and clears the pending flag only after a successful response. Each ConsentDto carries
 * metadata from the installation id, the record's own session id and the identity, plus the
 * record's timestamp and serialized type. The method returns false if any upload got a non-success
 * response, and those records stay pending for a later call.
 */
package com.pl.library.fdp.events.data.sync

import com.pl.library.fdp.events.data.database.dao.AuditRecordDao
import com.pl.library.fdp.events.data.network.EventsApi
import com.pl.library.fdp.events.data.network.dtos.ConsentDto
import com.pl.library.fdp.events.data.network.dtos.MetadataDto
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.sync.SyncService

internal class AuditRecordSyncService(
    private val eventsApiService: EventsApi,
    private val auditRecordDao: AuditRecordDao,
    private val identityRepository: IdentityRepository,
    private val installationRepository: InstallationRepository,
    private val loggingService: LoggingService,
) : SyncService {

    override suspend fun syncData(): Boolean {
        var result = true

        val records = auditRecordDao.findPendingRecords()
        loggingService.logI("Records >>> Sync >>> RUNNING >>> ${records.size} records found for sync")
        // With nothing pending, the installation id is never read and the sync counts as
        // successful.
        if (records.isEmpty()) return true

        val installationId = installationRepository.getInstallationId()

        records.forEach { record ->
            val identity = identityRepository.getIdentity()
            val metadata = MetadataDto(
                deviceIdentifier = installationId,
                sessionId = record.sessionId,
                identity = identity,
            )
            // The opt-in record is sent without a consent id
            val consentId = if (record.id == "FDP_OptIn") {
                ""
            } else {
                // Every other record sends its own id in the tcString field.
                record.id
            }
            val consentDto = ConsentDto(
                metadata = metadata,
                tcString = consentId,
                timestamp = record.createdAtMs,
                type = record.type.serializedValue,
            )
            val response = eventsApiService.postConsent(consentDto)

            if (response.isSuccessful) {
                // Once stored as not pending, the record no longer comes back from
                // findPendingRecords, so it is not sent twice.
                val updatedRecord = record.copy(isPending = false)
                auditRecordDao.update(updatedRecord)
                loggingService.logI("Records >>> Sync >>> SUCCESS >>> $record")
            } else {
                loggingService.logI("Records >>> Sync >>> FAILED >>> Http code = ${response.code()}, record = $record")
                // The loop goes on after a failure, so one rejected record does not block the
                // rest; the failed one is left pending and is retried next time.
                result = false
            }
        }

        return result
    }
}
