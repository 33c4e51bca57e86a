/*
 * Implements the audit record repository on top of a DAO, stamping each new record with the
 * current session id and system time, and logging inserts, loads and pending counts. Lookups by id
 * go straight to the DAO. syncRecords reuses the pending check and schedules a sync only when at
 * least one pending record exists.
 */
package com.pl.library.fdp.events.data.records

import com.pl.library.fdp.events.data.database.dao.AuditRecordDao
import com.pl.library.fdp.events.data.entities.AuditRecord
import com.pl.library.fdp.events.data.entities.ConsentType
import com.pl.library.fdp.events.data.session.SessionService
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.sync.SyncScheduler
import com.pl.library.fdp.services.system.SystemService

internal class AuditRecordsRepositoryImpl(
	private val syncScheduler: SyncScheduler,
	private val auditRecordDao: AuditRecordDao,
	private val sessionService: SessionService,
	private val systemService: SystemService,
	private val loggingService: LoggingService,
) : AuditRecordsRepository {

	override suspend fun hasPendingRecords(): Boolean {
		val auditRecords = auditRecordDao.findPendingRecords()

		if (auditRecords.isEmpty()) {
			loggingService.logI("Records >>> PENDING AuditRecords >>> 0")
		} else {
			loggingService.logI("Records >>> PENDING AuditRecords >>> ${auditRecords.size}")
		}

		// Both log branches report the same count, and the result is true only when the DAO
		// returns at least one pending record.
		return auditRecords.isNotEmpty()
	}

	override suspend fun hasRecord(
		id: String
	): Boolean {
		return auditRecordDao.findRecordById(
			id
		) != null
	}

	override suspend fun insertRecord(
		id: String,
		consentType: ConsentType,
	) {
		// A missing session id becomes an empty string, so the record is still stored.
		val sessionId = sessionService.loadCurrentSessionId().orEmpty()

		// The pending flag keeps the entity's default value
		val auditRecord = AuditRecord(
			id = id,
			type = consentType,
			sessionId = sessionId,
			createdAtMs = systemService.currentTimeMs
		)

		auditRecordDao.insertInTransaction(
			auditRecord
		)
		loggingService.logI("Records >>> INSERTED AuditRecord >>> $auditRecord")
	}

	override suspend fun isPending(id: String): Boolean {
		// An unknown id counts as not pending instead of failing.
		val auditRecord = auditRecordDao.findRecordById(
			id
		) ?: return false

		return auditRecord.isPending
	}

	override suspend fun loadRecord(
		id: String,
	): AuditRecord? {
		val auditRecord = auditRecordDao.findRecordById(
			id
		)
		// This logs even when no record matches, and then prints null.
		loggingService.logI("Records >>> LOADED AuditRecord >>> $auditRecord")

		return auditRecord
	}

	override suspend fun syncRecords() {
		val hasPendingRecords = hasPendingRecords()

		if (hasPendingRecords) {
			// When nothing is pending, the scheduler is never called.
			syncScheduler.scheduleSync()
			loggingService.logI("Records >>> SYNC SCHEDULED")
		} else {
			loggingService.logI("Records >>> NO SYNC REQUIRED")
		}
	}
}
