/*
 * Stores wallet tickets in SQLite through Room, in one table, `ticket_wallet_ticket_table`, keyed
 * by a text id. createOpenHelper builds a schema delegate at version 6. Room drives that delegate
 * while opening the file: it creates or drops the table, checks the table's layout, and on open
 * records the connection and starts the invalidation tracker. clearAllTables empties the table
 * inside a transaction and then compacts the file. The single DAO is created lazily against this
 * database and handed to every caller.
 */
package com.cysanix.ticketing.data.model;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class TicketWalletTicketDatabase_Impl extends TicketWalletTicketDatabase {
    /**
     * Volatile so that the lock-free read in ticketWalletTicketDao sees a DAO fully built by
     * another thread under the lock.
     */
    private volatile TicketWalletSingleTicketDao _ticketWalletSingleTicketDao;

    @Override
    public void clearAllTables() {
        // Deleting, checkpointing and vacuuming all block on disk I/O, so calls from the main
        // thread are refused before any work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction, so a failure before
            // setTransactionSuccessful leaves every row in place.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `ticket_wallet_ticket_table`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended even when the DELETE throws, and the cleanup below still
            // runs in that case.
            super.endTransaction();
            // A full checkpoint moves write-ahead log pages into the main file before VACUUM
            // rebuilds it. The cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // Reclaim space unless a transaction is still open
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 6 is compared with the version stored in the file to decide whether to create,
        // migrate or just open. The first hash passed at the end must match the one written into
        // room_master_table below.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // The types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema exactly, or validation fails on every open.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ticket_wallet_ticket_table` (`id` TEXT NOT NULL, `eventName` TEXT, `entered` TEXT, `updated` TEXT, `sourceSystemId` TEXT, `sourceSystem` TEXT, `ownerId` INTEGER NOT NULL, `currentOwnerId` INTEGER NOT NULL, `attended` INTEGER, `cancelled` INTEGER, `deleted` INTEGER, `cancellationDate` TEXT, `eventStart` TEXT, `eventEnd` TEXT, `seatNumber` TEXT, `seatRow` TEXT, `blockReference` TEXT, `areaName` TEXT, `priceBand` TEXT, `priceClass` TEXT, `price` REAL NOT NULL, `seatReference` TEXT, `transactionDate` TEXT, `sourceSystemCustomerId` TEXT, `sourceSystemEventId` TEXT, `sourceSystemVenueId` TEXT, `sourceSystemVenueName` TEXT, `barcode` TEXT, `linearBarcodeType` TEXT, `matrixBarcodeType` TEXT, `metadata` TEXT, `status` TEXT NOT NULL, `transferable` INTEGER, `pendingTransfers` INTEGER, `barcodeVisibilityWindow` INTEGER NOT NULL, `entranceGate` TEXT, `year` INTEGER, `memberId` TEXT, `isSeasonTicket` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the schema hash so later opens can tell whether the file
                // was written with this layout.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row and overwrites
                // it instead of adding a duplicate.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '647f0935329aade3a6a6f9363ef1f8e0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the ticket table is dropped; room_master_table stays and is rewritten by
                // the next createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `ticket_wallet_ticket_table`");
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open connection for later queries and sets up the invalidation tracker
                // on it before any registered callback's onOpen sees the database.
                TicketWalletTicketDatabase_Impl.this.mDatabase = db;
                TicketWalletTicketDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Any FTS sync triggers are removed before migration steps run, so steps that
                // alter tables are not blocked by them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key
                // (0 when not part of it), default value and where the column was defined. For
                // example, id is TEXT, NOT NULL, key position 1, while price is REAL, NOT NULL,
                // key position 0.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(39);
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
                columns.put("entered", new TableInfo.Column("entered", "TEXT", false, 0, null, 1));
                columns.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemId", new TableInfo.Column("sourceSystemId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystem", new TableInfo.Column("sourceSystem", "TEXT", false, 0, null, 1));
                columns.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, 1));
                columns.put("currentOwnerId", new TableInfo.Column("currentOwnerId", "INTEGER", true, 0, null, 1));
                columns.put("attended", new TableInfo.Column("attended", "INTEGER", false, 0, null, 1));
                columns.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", false, 0, null, 1));
                columns.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
                columns.put("cancellationDate", new TableInfo.Column("cancellationDate", "TEXT", false, 0, null, 1));
                columns.put("eventStart", new TableInfo.Column("eventStart", "TEXT", false, 0, null, 1));
                columns.put("eventEnd", new TableInfo.Column("eventEnd", "TEXT", false, 0, null, 1));
                columns.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", false, 0, null, 1));
                columns.put("seatRow", new TableInfo.Column("seatRow", "TEXT", false, 0, null, 1));
                columns.put("blockReference", new TableInfo.Column("blockReference", "TEXT", false, 0, null, 1));
                columns.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, 1));
                columns.put("priceBand", new TableInfo.Column("priceBand", "TEXT", false, 0, null, 1));
                columns.put("priceClass", new TableInfo.Column("priceClass", "TEXT", false, 0, null, 1));
                columns.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                columns.put("seatReference", new TableInfo.Column("seatReference", "TEXT", false, 0, null, 1));
                columns.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemCustomerId", new TableInfo.Column("sourceSystemCustomerId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemEventId", new TableInfo.Column("sourceSystemEventId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemVenueId", new TableInfo.Column("sourceSystemVenueId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemVenueName", new TableInfo.Column("sourceSystemVenueName", "TEXT", false, 0, null, 1));
                columns.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
                columns.put("linearBarcodeType", new TableInfo.Column("linearBarcodeType", "TEXT", false, 0, null, 1));
                columns.put("matrixBarcodeType", new TableInfo.Column("matrixBarcodeType", "TEXT", false, 0, null, 1));
                columns.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
                columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                columns.put("transferable", new TableInfo.Column("transferable", "INTEGER", false, 0, null, 1));
                columns.put("pendingTransfers", new TableInfo.Column("pendingTransfers", "INTEGER", false, 0, null, 1));
                columns.put("barcodeVisibilityWindow", new TableInfo.Column("barcodeVisibilityWindow", "INTEGER", true, 0, null, 1));
                columns.put("entranceGate", new TableInfo.Column("entranceGate", "TEXT", false, 0, null, 1));
                columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                columns.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, 1));
                columns.put("isSeasonTicket", new TableInfo.Column("isSeasonTicket", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so an index added to the file by other
                // means also makes the comparison fail.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("ticket_wallet_ticket_table", columns, foreignKeys, indices);
                // Reads the layout actually on disk; equals then compares the table name, columns,
                // foreign keys and indices against the expected layout.
                TableInfo existing = TableInfo.read(db, "ticket_wallet_ticket_table");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result makes Room reject the database. The message puts the expected and
                // found layouts side by side so the differing column is easy to spot.
                return new RoomOpenHelper.ValidationResult(false,
                        "ticket_wallet_ticket_table(com.cysanix.ticketing.data.model.TicketWalletSingleTicketData).\n Expected:\n"
                        + expected + "\n Found:\n" + existing);
            }
        }, "647f0935329aade3a6a6f9363ef1f8e0", "85008320fc75d60e13ff77ce12e3fd08");
        Context context = configuration.context;
        String name = configuration.name;
        // Without a context the framework helper cannot locate or create the database file, so the
        // call fails early with a clear message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags keep the file out of the no-backup directory and do not allow data
        // loss on recovery.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker watches only the ticket table. The empty maps declare no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ticket_wallet_ticket_table");
    }

    @Override
    public TicketWalletSingleTicketDao ticketWalletTicketDao() {
        TicketWalletSingleTicketDao ticketWalletSingleTicketDao;
        // Fast path without the lock once the DAO exists. The null check repeated inside
        // synchronized stops two threads that both saw null from building two DAOs.
        if (this._ticketWalletSingleTicketDao != null) {
            return this._ticketWalletSingleTicketDao;
        }
        synchronized (this) {
            if (this._ticketWalletSingleTicketDao == null) {
                this._ticketWalletSingleTicketDao = new TicketWalletSingleTicketDao_Impl(this);
            }
            ticketWalletSingleTicketDao = this._ticketWalletSingleTicketDao;
        }
        return ticketWalletSingleTicketDao;
    }
}
