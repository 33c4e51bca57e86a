/*
 * Binds an Event's four fields to the Events insert in column order: sessionId, label, timestamp,
 * id. Room's EntityInsertionAdapter takes the SQL from createQuery and calls bind once for each
 * event written.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pl.library.fdp.events.data.entities.Event;

/**
 * Writes one row of the fan data platform's Events table; an event id already stored makes the
 * insert fail.
 */
public final class EventInsertionAdapter extends EntityInsertionAdapter<Event> {

    public EventInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `Events` (`sessionId`,`label`,`timestamp`,`id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getSessionId());
        stmt.bindString(2, value.getLabel());
        // timestamp is the only numeric column; the other three are bound as text.
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindString(4, value.getId());
    }
}
