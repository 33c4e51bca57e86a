package com.pl.library.fdp.events.data.database;

import android.support.v4.media.session.u;

import androidx.appcompat.app.e;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.l;

import com.cysanix.ticketing.core.data.db.SessionEventsDao;
import com.pl.library.fdp.events.data.database.dao.AttributesDao;
import com.pl.library.fdp.events.data.database.dao.AuditRecordDao;
import com.pl.library.fdp.events.data.database.dao.EventsDao;
import com.pl.library.fdp.events.data.database.dao.SessionDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with four tables. Each DAO accessor creates its instance on first use and returns
 * that same instance on later calls.
 */
public final class FdpDatabase_Impl extends FdpDatabase {

    public volatile u auditRecords;

    public volatile u sessions;

    public volatile SessionEventsDao events;

    public volatile e attributesDao;

    public FdpDatabase_Impl() {}

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning it needs no type converters.
        HashMap map = new HashMap();
        map.put(AuditRecordDao.class, Collections.emptyList());
        map.put(SessionDao.class, Collections.emptyList());
        map.put(EventsDao.class, Collections.emptyList());
        map.put(AttributesDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // schema identity hash followed by the legacy identity hash
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new l(this, 1, 4), "98544ebfdda69f25b677813893647a73", "bf904249918b3c443162fd238375c851");
        // The callback carries the hashes that Room checks against the database file when it
        // opens. If the schema changes, those hashes must change with it.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only these four tables
        // are tracked for invalidation.
        InvalidationTracker tracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"AuditRecords", "Sessions", "Events", "Attributes"});
        return tracker;
    }

    @Override
    public final void clearAllTables() {
        // This is blocking disk work, so calling it on the main thread throws.
        super.assertNotMainThread();

        SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked only at commit, so the order of the DELETE statements below
            // cannot break a constraint partway through.
            writableDb.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDb.execSQL("DELETE FROM `AuditRecords`");
            writableDb.execSQL("DELETE FROM `Sessions`");
            writableDb.execSQL("DELETE FROM `Events`");
            writableDb.execSQL("DELETE FROM `Attributes`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs after endTransaction so the WAL contents reach the main file before
            // VACUUM. VACUUM cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open.
            writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDb.inTransaction()) {
                writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final EventsDao eventsDao() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the check
        // inside the lock stops two threads from each building a DAO.
        if (events != null) {
            return events;
        }
        synchronized (this) {
            if (events == null) {
                events = new SessionEventsDao(this, 1);
            }
            return events;
        }
    }

    @Override
    public final AttributesDao attributesDao() {
        if (attributesDao != null) {
            return attributesDao;
        }
        synchronized (this) {
            if (attributesDao == null) {
                attributesDao = new e(this);
            }
            return attributesDao;
        }
    }

    @Override
    public final AuditRecordDao auditRecordDao() {
        if (auditRecords != null) {
            return auditRecords;
        }
        synchronized (this) {
            if (auditRecords == null) {
                // auditRecords and sessions use the same class and differ only by this number.
                auditRecords = new u(this, 14);
            }
            return auditRecords;
        }
    }

    @Override
    public final SessionDao sessionDao() {
        if (sessions != null) {
            return sessions;
        }
        synchronized (this) {
            if (sessions == null) {
                sessions = new u(this, 15);
            }
            return sessions;
        }
    }

}
