/*
 * Stores and reads audit records through Room with blocking calls, each write in its own
 * transaction; both adapters bind columns through one shared method and one converter.
 */
package com.pl.library.fdp.events.data.database.dao;

import android.support.v4.media.session.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pl.library.fdp.events.data.database.ConsentTypeConverter;
import com.pl.library.fdp.events.data.entities.AuditRecord;

import java.util.List;

/**
 * AuditRecords access: c_2 is the database, d_2 the insertion adapter (a record with an existing id
 * is replaced), f the consent type converter. Reads go through AuditRecordQuery.
 */
public final class AuditRecordDao_Impl extends u implements AuditRecordDao {

    private final EntityDeletionOrUpdateAdapter<AuditRecord> updateAdapter;

    public AuditRecordDao_Impl(RoomDatabase database) {
        // The public constructor makes the single converter that both adapters use and the
        // superclass receives.
        this(database, new ConsentTypeConverter());
    }

    /**
     * The converter arrives as a parameter because the anonymous insertion adapter is built inside
     * the super call, where fields cannot yet be read but a parameter can be captured.
     */
    private AuditRecordDao_Impl(RoomDatabase database, ConsentTypeConverter converter) {
        super(database, new EntityInsertionAdapter<AuditRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `AuditRecords` (`id`,`type`,`sessionId`,`createdAtMs`,`isPending`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AuditRecord entity) {
                bindRecord(statement, entity, converter);
            }
        }, converter);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AuditRecord>(database) {
            @Override
            protected String createQuery() {
                // Setting id to the value it is matched by leaves the key unchanged; a record
                // whose id is not stored updates no row.
                return "UPDATE OR ABORT `AuditRecords` SET `id` = ?,`type` = ?,`sessionId` = ?,`createdAtMs` = ?,`isPending` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AuditRecord entity) {
                bindRecord(statement, entity, converter);
                // Parameter 6 fills the WHERE clause, after the five SET values bound above.
                statement.bindString(6, entity.getId());
            }
        };
    }

    /**
     * Positions 1 to 5 must follow the column order of both the insert and the update queries.
     */
    private static void bindRecord(SupportSQLiteStatement statement, AuditRecord entity, ConsentTypeConverter converter) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, converter.typeToString(entity.getType()));
        statement.bindString(3, entity.getSessionId());
        statement.bindLong(4, entity.getCreatedAtMs());
        // isPending is stored as 1 or 0, which the isPending = 1 filter of findPendingRecords
        // relies on.
        statement.bindLong(5, entity.isPending() ? 1 : 0);
    }

    private RoomDatabase database() {
        return (RoomDatabase) c_2;
    }

    @Override
    public List<AuditRecord> getAll() {
        // These calls block, so Room throws if one is made from within a suspending transaction.
        database().assertNotSuspendingTransaction();
        return (List<AuditRecord>) new AuditRecordQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM AuditRecords", 0), 1).call();
    }

    @Override
    public List<AuditRecord> findPendingRecords() {
        database().assertNotSuspendingTransaction();
        return (List<AuditRecord>) new AuditRecordQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM AuditRecords WHERE isPending = 1", 0), 1).call();
    }

    @Override
    public AuditRecord findRecordById(String id) {
        database().assertNotSuspendingTransaction();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AuditRecords WHERE id = ?", 1);
        statement.bindString(1, id);
        // The same query class serves both the list reads and this single-record read, told apart
        // by the last argument, and its result is cast to match.
        return (AuditRecord) new AuditRecordQuery(this, statement, 0).call();
    }

    @Override
    public void insertInTransaction(AuditRecord auditRecord) {
        database().assertNotSuspendingTransaction();
        database().beginTransaction();
        try {
            ((EntityInsertionAdapter<AuditRecord>) d_2).insert(auditRecord);
            // Without this mark endTransaction rolls the insert back; an exception from insert
            // skips the mark and propagates after the rollback.
            database().setTransactionSuccessful();
        } finally {
            database().endTransaction();
        }
    }

    @Override
    public void update(AuditRecord auditRecord) {
        database().assertNotSuspendingTransaction();
        database().beginTransaction();
        try {
            // handle applies the update statement to the record; when no row has that id, nothing
            // changes and no error is raised.
            updateAdapter.handle(auditRecord);
            database().setTransactionSuccessful();
        } finally {
            database().endTransaction();
        }
    }
}
