/*
 * Turns a Room query on the client config table into a Callable that yields at most one
 * DbTicketingClientConfig. call runs the query on the SessionEventsDao's database, resolves the
 * five columns by name and reads only the first row.
 */
package com.cysanix.ticketing.core.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig;

import java.util.concurrent.Callable;

/**
 * Reads the first client config row of the query, or null when there is none. The query is
 * released when the loader is finalized, so the flow that calls it may run it again.
 */
public final class ClientConfigLoader implements Callable<DbTicketingClientConfig> {
    public final SessionEventsDao dao;
    public final RoomSQLiteQuery query;

    public ClientConfigLoader(SessionEventsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public DbTicketingClientConfig call() {
        // The false flag has DBUtil return the cursor as it is, without copying it into memory; no
        // cancellation signal is passed.
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // The indices are looked up before moveToFirst, so a missing column throws even when
            // the table is empty.
            final int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int nfcPassEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nfcPassEnabled");
            final int ticketTransferEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketTransferEnabled");
            final int ticketWaiverRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketWaiverRequired");
            final int ticketTransferCodeLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketTransferCodeLength");
            // An empty table yields null; when there are several rows, every row after the first
            // is ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Stored integers become booleans by the != 0 test, so 1 reads as true and 0 as false.
            return new DbTicketingClientConfig(
                    cursor.getInt(dbIdIndex),
                    cursor.getInt(nfcPassEnabledIndex) != 0,
                    cursor.getInt(ticketTransferEnabledIndex) != 0,
                    cursor.getInt(ticketWaiverRequiredIndex) != 0,
                    cursor.getInt(ticketTransferCodeLengthIndex));
        } finally {
            // This runs on every path, including the null return and a column lookup that throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
