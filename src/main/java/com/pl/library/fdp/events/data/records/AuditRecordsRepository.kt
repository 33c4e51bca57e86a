/*
 * Declares suspend operations to add audit records by id with a consent type, to look them up and
 * check whether they are pending, and to start a sync.
 */
package com.pl.library.fdp.events.data.records

import com.pl.library.fdp.events.data.entities.AuditRecord
import com.pl.library.fdp.events.data.entities.ConsentType

interface AuditRecordsRepository {

	suspend fun hasPendingRecords(): Boolean

	suspend fun hasRecord(id: String): Boolean

	suspend fun insertRecord(
		id: String,
		consentType: ConsentType,
	)

	suspend fun isPending(id: String): Boolean

	suspend fun loadRecord(id: String): AuditRecord?

	suspend fun syncRecords()
}
