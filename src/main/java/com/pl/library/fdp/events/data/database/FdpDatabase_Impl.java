/*
 * Room database for four tables: Sessions, Events, Attributes and AuditRecords. createOpenHelper
 * gives Room an OpenDelegate at schema version 4, which creates the tables, checks their shape on
 * open and turns on foreign keys. Each DAO getter lazily builds one instance and keeps it in a
 * volatile field. clearAllTables empties all four tables in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.pl.library.fdp.events.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomMasterTable;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pl.library.fdp.events.data.database.dao.AttributesDao;
import com.pl.library.fdp.events.data.database.dao.AttributesDao_Impl;
import com.pl.library.fdp.events.data.database.dao.AuditRecordDao_Impl;
import com.pl.library.fdp.events.data.database.dao.EventsDao_Impl;
import com.pl.library.fdp.events.data.database.dao.SessionDao_Impl;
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

public final class FdpDatabase_Impl extends FdpDatabase {

    /**
     * Each DAO field starts null and is set once by its getter; volatile lets the getter's
     * unlocked first check see an instance that another thread published.
     */
    public volatile AuditRecordDao_Impl auditRecords;

    public volatile SessionDao_Impl sessions;

    public volatile EventsDao_Impl events;

    public volatile AttributesDao_Impl attributesDao;

    public FdpDatabase_Impl() {}

    @Override
    public final List getAutoMigrations(Map map) {
        // Returns an empty list because no automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // None of the four DAOs needs a type converter, so each one maps to an empty list.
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
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenDelegate(this, 4, "98544ebfdda69f25b677813893647a73"), "98544ebfdda69f25b677813893647a73", "bf904249918b3c443162fd238375c851");
        // The SQLite helper takes the file name from the configuration and the RoomOpenHelper
        // above as its callback, so create, upgrade and validation go through OpenDelegate.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches the four table names for changes; the two empty maps mean there are no shadow
        // tables and no views to track.
        InvalidationTracker tracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"AuditRecords", "Sessions", "Events", "Attributes"});
        return tracker;
    }

    @Override
    public final void clearAllTables() {
        // The deletes block on disk I/O, so a call from the main thread fails this assertion.
        super.assertNotMainThread();

        SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign-key checks to commit lets the deletes run in this order although
            // Events refers to Sessions and Attributes refers to Events.
            writableDb.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDb.execSQL("DELETE FROM `AuditRecords`");
            writableDb.execSQL("DELETE FROM `Sessions`");
            writableDb.execSQL("DELETE FROM `Events`");
            writableDb.execSQL("DELETE FROM `Attributes`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file; VACUUM runs only when no outer transaction is still open, because SQLite
            // refuses VACUUM inside a transaction.
            writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDb.inTransaction()) {
                writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final EventsDao eventsDao() {
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // second check under the lock stops two threads from each building one; the other three
        // getters work the same way.
        if (events != null) {
            return events;
        }
        synchronized (this) {
            if (events == null) {
                events = new EventsDao_Impl(this);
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
                attributesDao = new AttributesDao_Impl(this);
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
                auditRecords = new AuditRecordDao_Impl(this);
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
                sessions = new SessionDao_Impl(this);
            }
            return sessions;
        }
    }

    /**
     * Creates, opens and checks the four FDP tables. Events belong to a session and attributes to an
     * event; deleting the owner deletes them too.
     */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {

        /**
         * Each row holds a table name and its CREATE statement, with parent tables listed before
         * the tables that refer to them; createAllTables and onValidateSchema walk it forwards,
         * and dropAllTables walks it backwards.
         */
        private static final String[][] TABLES = {
                {"Sessions", "CREATE TABLE IF NOT EXISTS `Sessions` (`id` TEXT NOT NULL, `createdAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
                {"Events", "CREATE TABLE IF NOT EXISTS `Events` (`sessionId` TEXT NOT NULL, `label` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sessionId`) REFERENCES `Sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"},
                {"Attributes", "CREATE TABLE IF NOT EXISTS `Attributes` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `Events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"},
                {"AuditRecords", "CREATE TABLE IF NOT EXISTS `AuditRecords` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `createdAtMs` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
        };

        private final FdpDatabase_Impl database;
        /**
         * Hash written into Room's master table when the tables are created.
         */
        private final String identityHash;

        OpenDelegate(FdpDatabase_Impl database, int version, String identityHash) {
            // Passes the schema version, 4 here, that Room compares with the version on disk to
            // decide between create, migrate or open.
            super(version);
            this.database = database;
            this.identityHash = identityHash;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            for (String[] table : TABLES) {
                db.execSQL(table[1]);
            }
            // Room's master table stores the identity hash, which later opens compare to detect a
            // changed schema.
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery(identityHash));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Goes in reverse, so Attributes is dropped before Events and Events before Sessions.
            for (int i = TABLES.length - 1; i >= 0; i--) {
                db.execSQL("DROP TABLE IF EXISTS `" + TABLES[i][0] + "`");
            }
            // mCallbacks is null when no callbacks were registered; otherwise each one is told
            // about the destructive migration after the drop.
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Forwards the first-time creation to every registered callback.
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Foreign keys are off by default in SQLite; the cascades above need them.
            database.mDatabase = db;
            db.execSQL("PRAGMA foreign_keys = ON");
            // Sets up change tracking on this connection, then notifies the registered callbacks
            // that the database is open.
            database.internalInitInvalidationTracker(db);
            List<? extends androidx.room.RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
                for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes FTS sync triggers before any migration step runs.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Compares each table on disk with the one its CREATE statement makes.
            for (String[] table : TABLES) {
                // Stops at the first table that differs and returns a message with both
                // descriptions, so any later tables are not checked.
                TableInfo found = TableInfo.read(db, table[0]);
                TableInfo expected = expectedTable(db, table[0], table[1]);
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }
            // All four tables matched their CREATE statements.
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        /**
         * Builds the expected table in a temporary table of the same shape and reads its description.
         */
        private static TableInfo expectedTable(SupportSQLiteDatabase db, String name, String createQuery) {
            // For Events the probe is room_fdp_expected_Events; it is dropped first so that a
            // probe left over from an interrupted run cannot make the CREATE fail.
            String probe = "room_fdp_expected_" + name;
            db.execSQL("DROP TABLE IF EXISTS `" + probe + "`");
            // Turns, for example, "CREATE TABLE IF NOT EXISTS `Events` (" into "CREATE TABLE
            // `room_fdp_expected_Events` (", keeping the same columns and foreign keys.
            db.execSQL(createQuery.replace("IF NOT EXISTS `" + name + "`", "`" + probe + "`"));
            try {
                TableInfo info = TableInfo.read(db, probe);
                // The info read back carries the probe's name, so it is rebuilt under the real
                // name and equals then compares only columns, foreign keys and indices.
                return new TableInfo(name, info.columns, info.foreignKeys, info.indices);
            } finally {
                // Runs even if reading fails, so the probe table never stays in the database.
                db.execSQL("DROP TABLE `" + probe + "`");
            }
        }
    }
}
