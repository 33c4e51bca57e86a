package com.cysanix.ticketing.data.model;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import q0.y.d;
import q0.y.i;
import q0.y.k;
import q0.y.n;

/**
 * Database holding the single ticket wallet table. The DAO is created once per database instance.
 */
public final class TicketWalletTicketDatabase_Impl extends TicketWalletTicketDatabase {
    private volatile TicketWalletSingleTicketDao _ticketWalletSingleTicketDao;

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and the VACUUM can block.
        super.assertNotMainThread();
        q0.a0.a.b_2 writableDatabase = super.getOpenHelper().h0();
        try {
            super.beginTransaction();
            q0.a0.a.g.a sqliteDatabase = (q0.a0.a.g.a) writableDatabase;
            sqliteDatabase.i.execSQL("DELETE FROM `ticket_wallet_ticket_table`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls back the DELETE if it threw before being
            // marked successful. The checkpoint and VACUUM still run afterwards in either case.
            super.endTransaction();
            ((q0.a0.a.g.a) writableDatabase).c(new q0.a0.a.a("PRAGMA wal_checkpoint(FULL)")).close();
            q0.a0.a.g.a checkpointDatabase = (q0.a0.a.g.a) writableDatabase;
            // Reclaim space unless a transaction is still open
            if (!checkpointDatabase.b()) {
                checkpointDatabase.i.execSQL("VACUUM");
            }
        }
    }

    @Override
    public q0.a0.a.c createOpenHelper(d configuration) {
        // Schema version 6. Changing any column in the CREATE statement or in onValidateSchema
        // also requires changing this version and both hash strings, or opening an existing file
        // will not match.
        n openHelper = new n(configuration, new n.a(6) {
            @Override
            public void createAllTables(q0.a0.a.b_2 db) {
                q0.a0.a.g.a database = (q0.a0.a.g.a) db;
                database.i.execSQL("CREATE TABLE IF NOT EXISTS `ticket_wallet_ticket_table` (`id` TEXT NOT NULL, `eventName` TEXT, `entered` TEXT, `updated` TEXT, `sourceSystemId` TEXT, `sourceSystem` TEXT, `ownerId` INTEGER NOT NULL, `currentOwnerId` INTEGER NOT NULL, `attended` INTEGER, `cancelled` INTEGER, `deleted` INTEGER, `cancellationDate` TEXT, `eventStart` TEXT, `eventEnd` TEXT, `seatNumber` TEXT, `seatRow` TEXT, `blockReference` TEXT, `areaName` TEXT, `priceBand` TEXT, `priceClass` TEXT, `price` REAL NOT NULL, `seatReference` TEXT, `transactionDate` TEXT, `sourceSystemCustomerId` TEXT, `sourceSystemEventId` TEXT, `sourceSystemVenueId` TEXT, `sourceSystemVenueName` TEXT, `barcode` TEXT, `linearBarcodeType` TEXT, `matrixBarcodeType` TEXT, `metadata` TEXT, `status` TEXT NOT NULL, `transferable` INTEGER, `pendingTransfers` INTEGER, `barcodeVisibilityWindow` INTEGER NOT NULL, `entranceGate` TEXT, `year` INTEGER, `memberId` TEXT, `isSeasonTicket` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.i.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must stay identical to the first hash string passed to the
                // helper below. The row is written with INSERT OR REPLACE at fixed id 42, so
                // re-running creation keeps a single row.
                database.i.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '647f0935329aade3a6a6f9363ef1f8e0')");
            }

            @Override
            public void dropAllTables(q0.a0.a.b_2 db) {
                ((q0.a0.a.g.a) db).i.execSQL("DROP TABLE IF EXISTS `ticket_wallet_ticket_table`");
                // Callbacks are only checked for null here. A null entry throws a
                // NullPointerException. The list may be null, in which case the loop is skipped.
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((k.b_2) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(q0.a0.a.b_2 db) {
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((k.b_2) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(q0.a0.a.b_2 db) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so callbacks already see an initialised database.
                TicketWalletTicketDatabase_Impl.this.mDatabase = db;
                TicketWalletTicketDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TicketWalletTicketDatabase_Impl.this.mCallbacks != null) {
                    int size = TicketWalletTicketDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((k.b_2) TicketWalletTicketDatabase_Impl.this.mCallbacks.get(i)).a(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(q0.a0.a.b_2 db) {
            }

            @Override
            public void onPreMigrate(q0.a0.a.b_2 db) {
                q0.y.v.b_2.a(db);
            }

            @Override
            public n.b_2 onValidateSchema(q0.a0.a.b_2 db) {
                // Sized for the 39 columns put below. The map must list exactly the columns of the
                // CREATE statement.
                HashMap<String, q0.y.v.c.a> columns = new HashMap<>(39);
                // Only `id` has a primary-key position (1); every other column uses 0. A `true`
                // here mirrors a NOT NULL column in the CREATE statement.
                columns.put("id", new q0.y.v.c.a("id", "TEXT", true, 1, null, 1));
                columns.put("eventName", new q0.y.v.c.a("eventName", "TEXT", false, 0, null, 1));
                columns.put("entered", new q0.y.v.c.a("entered", "TEXT", false, 0, null, 1));
                columns.put("updated", new q0.y.v.c.a("updated", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemId", new q0.y.v.c.a("sourceSystemId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystem", new q0.y.v.c.a("sourceSystem", "TEXT", false, 0, null, 1));
                columns.put("ownerId", new q0.y.v.c.a("ownerId", "INTEGER", true, 0, null, 1));
                columns.put("currentOwnerId", new q0.y.v.c.a("currentOwnerId", "INTEGER", true, 0, null, 1));
                columns.put("attended", new q0.y.v.c.a("attended", "INTEGER", false, 0, null, 1));
                columns.put("cancelled", new q0.y.v.c.a("cancelled", "INTEGER", false, 0, null, 1));
                columns.put("deleted", new q0.y.v.c.a("deleted", "INTEGER", false, 0, null, 1));
                columns.put("cancellationDate", new q0.y.v.c.a("cancellationDate", "TEXT", false, 0, null, 1));
                columns.put("eventStart", new q0.y.v.c.a("eventStart", "TEXT", false, 0, null, 1));
                columns.put("eventEnd", new q0.y.v.c.a("eventEnd", "TEXT", false, 0, null, 1));
                columns.put("seatNumber", new q0.y.v.c.a("seatNumber", "TEXT", false, 0, null, 1));
                columns.put("seatRow", new q0.y.v.c.a("seatRow", "TEXT", false, 0, null, 1));
                columns.put("blockReference", new q0.y.v.c.a("blockReference", "TEXT", false, 0, null, 1));
                columns.put("areaName", new q0.y.v.c.a("areaName", "TEXT", false, 0, null, 1));
                columns.put("priceBand", new q0.y.v.c.a("priceBand", "TEXT", false, 0, null, 1));
                columns.put("priceClass", new q0.y.v.c.a("priceClass", "TEXT", false, 0, null, 1));
                columns.put("price", new q0.y.v.c.a("price", "REAL", true, 0, null, 1));
                columns.put("seatReference", new q0.y.v.c.a("seatReference", "TEXT", false, 0, null, 1));
                columns.put("transactionDate", new q0.y.v.c.a("transactionDate", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemCustomerId", new q0.y.v.c.a("sourceSystemCustomerId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemEventId", new q0.y.v.c.a("sourceSystemEventId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemVenueId", new q0.y.v.c.a("sourceSystemVenueId", "TEXT", false, 0, null, 1));
                columns.put("sourceSystemVenueName", new q0.y.v.c.a("sourceSystemVenueName", "TEXT", false, 0, null, 1));
                columns.put("barcode", new q0.y.v.c.a("barcode", "TEXT", false, 0, null, 1));
                columns.put("linearBarcodeType", new q0.y.v.c.a("linearBarcodeType", "TEXT", false, 0, null, 1));
                columns.put("matrixBarcodeType", new q0.y.v.c.a("matrixBarcodeType", "TEXT", false, 0, null, 1));
                columns.put("metadata", new q0.y.v.c.a("metadata", "TEXT", false, 0, null, 1));
                columns.put("status", new q0.y.v.c.a("status", "TEXT", true, 0, null, 1));
                columns.put("transferable", new q0.y.v.c.a("transferable", "INTEGER", false, 0, null, 1));
                columns.put("pendingTransfers", new q0.y.v.c.a("pendingTransfers", "INTEGER", false, 0, null, 1));
                columns.put("barcodeVisibilityWindow", new q0.y.v.c.a("barcodeVisibilityWindow", "INTEGER", true, 0, null, 1));
                columns.put("entranceGate", new q0.y.v.c.a("entranceGate", "TEXT", false, 0, null, 1));
                columns.put("year", new q0.y.v.c.a("year", "INTEGER", false, 0, null, 1));
                columns.put("memberId", new q0.y.v.c.a("memberId", "TEXT", false, 0, null, 1));
                columns.put("isSeasonTicket", new q0.y.v.c.a("isSeasonTicket", "INTEGER", true, 0, null, 1));
                HashSet<q0.y.v.c.b_2> foreignKeys = new HashSet<>(0);
                HashSet<q0.y.v.c.d> indices = new HashSet<>(0);
                q0.y.v.c expected = new q0.y.v.c("ticket_wallet_ticket_table", columns, foreignKeys, indices);
                q0.y.v.c existing = q0.y.v.c.a(db, "ticket_wallet_ticket_table");
                // The schema is accepted only if the table read from disk equals the expected
                // table exactly: the same column names, types, nullability and primary-key
                // positions, with no foreign keys or indices. Any difference returns false, and
                // the message shows both the expected and the found table.
                if (expected.equals(existing)) {
                    return new n.b_2(true, null);
                }
                return new n.b_2(false,
                        "ticket_wallet_ticket_table(com.cysanix.ticketing.data.model.TicketWalletSingleTicketData).\n Expected:\n"
                        + expected + "\n Found:\n" + existing);
            }
        }, "647f0935329aade3a6a6f9363ef1f8e0", "85008320fc75d60e13ff77ce12e3fd08");
        Context context = configuration.b;
        String name = configuration.c;
        // Fails before building the helper configuration when no context is supplied. A null name
        // is passed through unchanged.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        q0.a0.a.c.b_2 helperConfiguration = new q0.a0.a.c.b_2(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public i createInvalidationTracker() {
        // Only `ticket_wallet_ticket_table` is tracked, and no shadow tables or views are mapped.
        return new i(this, new HashMap(0), new HashMap(0), "ticket_wallet_ticket_table");
    }

    @Override
    public TicketWalletSingleTicketDao ticketWalletTicketDao() {
        TicketWalletSingleTicketDao ticketWalletSingleTicketDao;
        // Double-checked lazy creation: the volatile field makes the unlocked read see a fully
        // built instance. The second check inside the lock stops two threads from each creating a
        // DAO.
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
