/*
 * Holds the tickets table's insert adapter and delete-all statement, and turns stored strings back
 * into BarcodeType and TicketTransferState. The converters match stored text exactly against the
 * enum names: null maps to null, and any other text throws IllegalArgumentException.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.cysanix.ticketing.core.data.db.models.DbTicket;
import com.cysanix.ticketing.core.domain.models.BarcodeType;
import com.cysanix.ticketing.core.domain.models.TicketTransferState;

/**
 * The ticket table's DAO: the statements and converters its queries share. The operations are in
 * TicketDao_Impl.
 */
public abstract class TicketDao implements TicketDaoWrites {
    /**
     * The database that every ticket query and Flow in the repository runs against.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter for DbTicket rows.
     */
    public final EntityInsertionAdapter<DbTicket> insertionAdapter;
    /**
     * Built with statement id 1, so it runs "DELETE from tickets" and removes every row.
     */
    public final TicketDeleteQuery deleteQuery;

    public TicketDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new TicketInsertionAdapter(database);
        // The single-ticket delete statement is built but not kept
        new TicketDeleteQuery(database, 0);
        deleteQuery = new TicketDeleteQuery(database, 1);
    }

    /**
     * The match is case-sensitive: "QR" gives QR, but "qr" or an empty string throws. Only a null
     * value returns null.
     */
    public static BarcodeType toBarcodeType(TicketDao ticketDao, String value) {
        BarcodeType result = null;
        if (value == null) {
            return null;
        }
        if (value.equals("CODE_128")) {
            result = BarcodeType.CODE_128;
        } else if (value.equals("QR")) {
            result = BarcodeType.QR;
        }
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    /**
     * Same rule as toBarcodeType, applied to the five transfer states. For example,
     * "TRANSFER_PENDING" maps but "PENDING" throws.
     */
    public static TicketTransferState toTransferState(TicketDao ticketDao, String value) {
        if (value == null) {
            return null;
        }
        TicketTransferState result;
        switch (value) {
            case "EXPIRED":
                result = TicketTransferState.EXPIRED;
                break;
            case "NON_TRANSFERABLE":
                result = TicketTransferState.NON_TRANSFERABLE;
                break;
            case "TRANSFER_PENDING":
                result = TicketTransferState.TRANSFER_PENDING;
                break;
            case "TRANSFERRED":
                result = TicketTransferState.TRANSFERRED;
                break;
            case "NOT_TRANSFERRED":
                result = TicketTransferState.NOT_TRANSFERRED;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
        return result;
    }
}
