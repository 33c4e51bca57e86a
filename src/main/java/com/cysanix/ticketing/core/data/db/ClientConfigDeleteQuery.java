/*
 * Room statement that removes every client config row; SharedSQLiteStatement reuses one compiled
 * statement between acquire and release.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Empties the client config table.
 */
public final class ClientConfigDeleteQuery extends SharedSQLiteStatement {

    public ClientConfigDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ticketing_client_config";
    }
}
