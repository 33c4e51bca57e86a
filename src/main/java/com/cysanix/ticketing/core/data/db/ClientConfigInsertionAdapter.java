/*
 * Maps a DbTicketingClientConfig onto the five placeholders of an insert into
 * ticketing_client_config. Room's EntityInsertionAdapter takes the SQL from createQuery and calls
 * bind for each value written.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig;

/**
 * Writes the one client config row; a row with the same dbId is replaced.
 */
public final class ClientConfigInsertionAdapter extends EntityInsertionAdapter<DbTicketingClientConfig> {

    public ClientConfigInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column order here fixes the bind indices: dbId is 1 and ticketTransferCodeLength is
        // 5.
        return "INSERT OR REPLACE INTO `ticketing_client_config` (`dbId`,`nfcPassEnabled`,`ticketTransferEnabled`,`ticketWaiverRequired`,`ticketTransferCodeLength`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, DbTicketingClientConfig value) {
        stmt.bindLong(1, value.getDbId());
        // Booleans are stored as integers, true as 1 and false as 0, which ClientConfigLoader
        // reads back as true for any non-zero value.
        stmt.bindLong(2, value.getNfcPassEnabled() ? 1L : 0L);
        stmt.bindLong(3, value.getTicketTransferEnabled() ? 1L : 0L);
        stmt.bindLong(4, value.getTicketWaiverRequired() ? 1L : 0L);
        stmt.bindLong(5, value.getTicketTransferCodeLength());
    }
}
