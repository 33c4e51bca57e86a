/*
 * Declares the abstract Room database class, which hands out one data access object each for
 * sessions, events, attributes and audit records.
 */
package com.pl.library.fdp.events.data.database

import androidx.room.RoomDatabase
import com.pl.library.fdp.events.data.database.dao.AttributesDao
import com.pl.library.fdp.events.data.database.dao.AuditRecordDao
import com.pl.library.fdp.events.data.database.dao.EventsDao
import com.pl.library.fdp.events.data.database.dao.SessionDao

internal abstract class FdpDatabase : RoomDatabase() {
	abstract fun sessionDao(): SessionDao
	abstract fun eventsDao(): EventsDao
	abstract fun attributesDao(): AttributesDao
	abstract fun auditRecordDao(): AuditRecordDao
}
