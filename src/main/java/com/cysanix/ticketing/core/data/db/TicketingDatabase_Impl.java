/*
 * Room database for ticketing data with two tables, tickets and ticketing_client_config, at schema
 * version 3. Each DAO accessor builds its DAO lazily, once, and reuses it. The repository's Flows
 * watch the same two table names that the invalidation tracker registers here. On open,
 * RoomOpenHelper uses OpenDelegate to create the tables, compare identity hashes and validate the
 * schema. clearAllTables empties both tables and then compacts the file.
 */
package com.cysanix.ticketing.core.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TicketingDatabase_Impl extends TicketingDatabase {
    /**
     * Volatile, so a thread taking the unlocked fast path in ticketDao() sees a fully built DAO
     * rather than a half-set reference.
     */
    public volatile TicketDao ticketsDao;
    /**
     * Cached by eventsDao(); volatile for the same unlocked read.
     */
    public volatile SessionEventsDao sessionEventsDao;

    /**
     * Double-checked lazy creation: the unlocked check avoids locking after the first call, and
     * the re-check under the lock stops two racing threads from each building a DAO.
     */
    @Override
    public final TicketDao ticketDao() {
        if (this.ticketsDao != null) {
            return this.ticketsDao;
        }
        synchronized (this) {
            if (this.ticketsDao == null) {
                this.ticketsDao = new TicketDao_Impl(this);
            }
            return this.ticketsDao;
        }
    }

    /**
     * Builds SessionEventsDao in mode 0, which gives it the client config insert and delete
     * statements that replaceAll uses.
     */
    @Override
    public final SessionEventsDao eventsDao() {
        if (this.sessionEventsDao != null) {
            return this.sessionEventsDao;
        }
        synchronized (this) {
            if (this.sessionEventsDao == null) {
                this.sessionEventsDao = new SessionEventsDao(this, 0);
            }
            return this.sessionEventsDao;
        }
    }

    /**
     * Registers both table names so that writes to either one invalidate the Flows built on it.
     * The two empty maps mean there are no shadow tables and no views. Flows can only watch tables
     * named here.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"tickets", "ticketing_client_config"});
    }

    /**
     * No automatic migrations are declared; the empty array becomes an empty list.
     */
    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Each DAO class maps to an empty list, so neither needs a type converter supplied from
     * outside.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(TicketDao.class, Collections.emptyList());
        hashMap.put(SessionEventsDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * RoomOpenHelper receives the version 3 delegate and two identity hashes, and on open compares
     * them with the hash stored in room_master_table. The first string must match the one
     * createAllTables writes.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenDelegate(3), "b82ac15034f24fa7988e7401f4e3d13f", "381dacc49a95810c4bc16d31068a4b06");
        Context applicationContext = config.context;
        // The open helper uses the configured database name and takes openHelper as its callback,
        // so create, upgrade and open events reach the delegate.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(applicationContext);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDB = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            writableDB.execSQL("DELETE FROM `tickets`");
            writableDB.execSQL("DELETE FROM `ticketing_client_config`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDB.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDB.inTransaction()) {
                writableDB.execSQL("VACUUM");
            }
        }
    }

    /**
     * Creates, opens and checks the schema of version 3: the ticket table and the one-row client
     * config table.
     */
    private final class OpenDelegate extends RoomOpenHelper.Delegate {

        /**
         * RoomOpenHelper checks the file against the schema version given here; createOpenHelper
         * passes 3.
         */
        OpenDelegate(int version) {
            super(version);
        }

        /**
         * These column definitions must match onValidateSchema exactly in type, NOT NULL and
         * primary key; changing only one side makes validation fail on the next open. IF NOT
         * EXISTS leaves existing tables untouched.
         */
        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `startDateTime` TEXT, `eventName` TEXT, `venueName` TEXT, `priceClass` TEXT, `priceBand` TEXT, `entranceGate` TEXT, `seatNumber` TEXT, `seatRow` TEXT, `block` TEXT, `areaName` TEXT, `sourceSystem` TEXT NOT NULL, `sourceSystemId` TEXT NOT NULL, `sourceSystemEventId` TEXT, `seasonTicket` INTEGER NOT NULL, `transferable` INTEGER NOT NULL, `transferState` TEXT NOT NULL, `transferredTicketOwnerName` TEXT, `barcode` TEXT, `barcodeType` TEXT NOT NULL, `barcodeVisibilityWindow` INTEGER NOT NULL, `price` REAL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ticketing_client_config` (`dbId` INTEGER NOT NULL, `nfcPassEnabled` INTEGER NOT NULL, `ticketTransferEnabled` INTEGER NOT NULL, `ticketWaiverRequired` INTEGER NOT NULL, `ticketTransferCodeLength` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the identity hash that RoomOpenHelper later compares with the first string
            // passed in createOpenHelper, so the two must stay equal.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b82ac15034f24fa7988e7401f4e3d13f')");
        }

        /**
         * Drops both tables, then tells each registered callback about the destructive migration.
         * A null callback list skips the loop.
         */
        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `tickets`");
            db.execSQL("DROP TABLE IF EXISTS `ticketing_client_config`");
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        /**
         * Forwards the creation event to each registered callback, if any.
         */
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onCreate(db);
                }
            }
        }

        /**
         * Keeps the opened connection and starts invalidation tracking before the callbacks run,
         * so tracking is already set up when any callback first sees the database.
         */
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        /**
         * Removes FTS sync triggers before a migration runs.
         */
        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
        }

        /**
         * Nothing runs after a migration.
         */
        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        /**
         * Builds the expected shape of each table and compares it with what TableInfo.read finds
         * in the file. tickets is checked first, so a mismatch there returns before the config
         * table is read.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Capacity 23 matches the 23 columns. Each entry gives the type, a NOT NULL flag and
            // the primary key position: id is 1 and every other column is 0. For example, status
            // is TEXT NOT NULL, so its flag is true, while startDateTime may be null, so its flag
            // is false.
            final HashMap<String, TableInfo.Column> ticketColumns = new HashMap<>(23);
            ticketColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("venueName", new TableInfo.Column("venueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("priceClass", new TableInfo.Column("priceClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("priceBand", new TableInfo.Column("priceBand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("entranceGate", new TableInfo.Column("entranceGate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("seatRow", new TableInfo.Column("seatRow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("sourceSystem", new TableInfo.Column("sourceSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("sourceSystemId", new TableInfo.Column("sourceSystemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("sourceSystemEventId", new TableInfo.Column("sourceSystemEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("seasonTicket", new TableInfo.Column("seasonTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("transferable", new TableInfo.Column("transferable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("transferState", new TableInfo.Column("transferState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("transferredTicketOwnerName", new TableInfo.Column("transferredTicketOwnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("barcodeType", new TableInfo.Column("barcodeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("barcodeVisibilityWindow", new TableInfo.Column("barcodeVisibilityWindow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            ticketColumns.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo expectedTickets = new TableInfo("tickets", ticketColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            final TableInfo existingTickets = TableInfo.read(db, "tickets");
            // On a mismatch, the result carries both the expected and the found layout for the
            // error message, and validation stops here.
            if (!expectedTickets.equals(existingTickets)) {
                return new RoomOpenHelper.ValidationResult(false, "tickets(com.cysanix.ticketing.core.data.db.models.DbTicket).\n Expected:\n" + expectedTickets + "\n Found:\n" + existingTickets);
            }
            // Five columns, with dbId as the primary key; the flag columns are stored as INTEGER
            // NOT NULL.
            final HashMap<String, TableInfo.Column> configColumns = new HashMap<>(5);
            configColumns.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            configColumns.put("nfcPassEnabled", new TableInfo.Column("nfcPassEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            configColumns.put("ticketTransferEnabled", new TableInfo.Column("ticketTransferEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            configColumns.put("ticketWaiverRequired", new TableInfo.Column("ticketWaiverRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            configColumns.put("ticketTransferCodeLength", new TableInfo.Column("ticketTransferCodeLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo expectedConfig = new TableInfo("ticketing_client_config", configColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            final TableInfo existingConfig = TableInfo.read(db, "ticketing_client_config");
            if (!expectedConfig.equals(existingConfig)) {
                return new RoomOpenHelper.ValidationResult(false, "ticketing_client_config(com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig).\n Expected:\n" + expectedConfig + "\n Found:\n" + existingConfig);
            }
            // Both tables matched, so the schema is accepted with no message.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
