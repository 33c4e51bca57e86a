/*
 * Maps one DbTicket onto the 23 placeholders of the tickets insert. Room's EntityInsertionAdapter
 * takes the SQL from createQuery and calls bind once per ticket. bind fills each index in the
 * INSERT's column order. Nullable text goes through bindNullable, while the nullable date and
 * price have their own null checks.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.ticketing.core.data.db.models.DbTicket;

/**
 * Writes one DbTicket row. The column order in the INSERT and the bind indices 1 to 23 must agree.
 */
public final class TicketInsertionAdapter extends EntityInsertionAdapter<DbTicket> {

    public TicketInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE: a ticket already stored under the same id is overwritten.
        return "INSERT OR REPLACE INTO `tickets` (`id`,`status`,`startDateTime`,`eventName`,`venueName`,`priceClass`,`priceBand`,`entranceGate`,`seatNumber`,`seatRow`,`block`,`areaName`,`sourceSystem`,`sourceSystemId`,`sourceSystemEventId`,`seasonTicket`,`transferable`,`transferState`,`transferredTicketOwnerName`,`barcode`,`barcodeType`,`barcodeVisibilityWindow`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DbTicket value) {
        // id, status, sourceSystem and sourceSystemId are bound with no null branch. Only the
        // columns handled by bindNullable or an explicit check can receive NULL.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getStatus());
        // Dates are stored as text in the format TicketLoader parses them with.
        if (value.getStartDateTime() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getStartDateTime().format(DateTimeFormats.formatter));
        }
        bindNullable(stmt, 4, value.getEventName());
        bindNullable(stmt, 5, value.getVenueName());
        bindNullable(stmt, 6, value.getPriceClass());
        bindNullable(stmt, 7, value.getPriceBand());
        bindNullable(stmt, 8, value.getEntranceGate());
        bindNullable(stmt, 9, value.getSeatNumber());
        bindNullable(stmt, 10, value.getSeatRow());
        bindNullable(stmt, 11, value.getBlock());
        bindNullable(stmt, 12, value.getAreaName());
        stmt.bindString(13, value.getSourceSystem());
        stmt.bindString(14, value.getSourceSystemId());
        bindNullable(stmt, 15, value.getSourceSystemEventId());
        // A true seasonTicket stores 1 and a false one stores 0; transferable follows the same
        // rule.
        stmt.bindLong(16, value.getSeasonTicket() ? 1L : 0L);
        stmt.bindLong(17, value.getTransferable() ? 1L : 0L);
        // Enums are stored by constant name, which TicketDao's converters read back.
        stmt.bindString(18, value.getTransferState().name());
        bindNullable(stmt, 19, value.getTransferredTicketOwnerName());
        bindNullable(stmt, 20, value.getBarcode());
        stmt.bindString(21, value.getBarcodeType().name());
        // barcodeVisibilityWindow is stored as an integer, with no null check.
        stmt.bindLong(22, value.getBarcodeVisibilityWindow());
        // price is tested for null before bindDouble, so a missing price stores NULL while a price
        // of 12.5 stores the REAL 12.5.
        if (value.getPrice() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindDouble(23, value.getPrice());
        }
    }

    /**
     * Sends a null string to bindNull and any other string to bindString, so bindString never
     * receives null.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
