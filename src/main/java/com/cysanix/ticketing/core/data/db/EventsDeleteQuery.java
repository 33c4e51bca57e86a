/*
 * Shared Room statement that deletes by session; a caller acquires it, binds the session id at
 * index 1, executes it and releases it.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the events of the session bound at index 1.
 */
public final class EventsDeleteQuery extends SharedSQLiteStatement {

    public EventsDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Events WHERE sessionId = ?";
    }
}
