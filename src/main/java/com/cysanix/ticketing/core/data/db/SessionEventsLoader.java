/*
 * Loads all Event rows of one Room query into a list. call runs the query on the
 * SessionEventsDao's database, looks up the four columns by name and builds one Event per row, in
 * cursor order.
 */
package com.cysanix.ticketing.core.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pl.library.fdp.events.data.entities.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every event row of the query; the query is released once read, as it runs only once.
 */
public final class SessionEventsLoader implements Callable<List<Event>> {
    public final SessionEventsDao dao;
    public final RoomSQLiteQuery query;

    public SessionEventsLoader(SessionEventsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Event> call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            final int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // getCount only sets the list's starting capacity; a query with no rows gives an empty
            // list, never null.
            final List<Event> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row one first and
            // returns false after the last row.
            while (cursor.moveToNext()) {
                result.add(new Event(
                        cursor.getString(sessionIdIndex),
                        cursor.getString(labelIndex),
                        cursor.getLong(timestampIndex),
                        cursor.getString(idIndex)));
            }
            return result;
        } finally {
            // Both cleanups run even when a column lookup or a row read throws; the cursor is
            // closed before the query it came from is released.
            cursor.close();
            query.release();
        }
    }
}
