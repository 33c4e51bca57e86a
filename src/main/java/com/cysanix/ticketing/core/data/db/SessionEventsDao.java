/*
 * Room DAO that works on the Events table or the ticketing client config table, depending on its
 * mode. Each write runs inside a database transaction. The suspending calls go through
 * CoroutinesRoom.execute, so their work leaves the caller's thread, while deleteSessionEvents
 * blocks. Every call on an instance shares the insertion adapter and delete statement chosen in
 * the constructor.
 */
package com.cysanix.ticketing.core.data.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.ticketing.core.data.db.models.DbTicketingClientConfig;

import com.pl.library.fdp.events.data.database.dao.EventsDao;
import com.pl.library.fdp.events.data.entities.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One DAO class for two tables: in mode 1 it is the fan data platform's events DAO, in any other
 * mode the ticketing client config DAO. Only the calls of the matching mode may be used.
 */
public final class SessionEventsDao implements EventsDao, ClientConfigDao {
    /**
     * Insert adapter for this mode's table: events in mode 1, client config otherwise. The raw
     * type lets either entity pass through insert.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEvent;
    /**
     * The database that every query, statement and transaction in this class runs on.
     */
    public final RoomDatabase database;
    /**
     * Shared delete statement for this mode's table. It is acquired and released around each use
     * so Room can reuse the compiled statement.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public SessionEventsDao(RoomDatabase database, int mode) {
        // The mode picks which set of statement adapters this instance uses
        if (mode != 1) {
            this.database = database;
            this.__insertionAdapterOfEvent = new ClientConfigInsertionAdapter(database);
            this.deleteAdapter = new ClientConfigDeleteQuery(database);
            return;
        }
        this.database = database;
        this.__insertionAdapterOfEvent = new EventInsertionAdapter(database);
        this.deleteAdapter = new EventsDeleteQuery(database);
    }


    /**
     * Blocking delete. The first line asserts that it is not running inside a suspending
     * transaction.
     */
    @Override
    public final void deleteSessionEvents(String sessionId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally, even if the
        // delete throws.
        final SupportSQLiteStatement acquiredStatement = this.deleteAdapter.acquire();
        // A null id binds SQL NULL instead of a string.
        if (sessionId == null) {
            acquiredStatement.bindNull(1);
        } else {
            acquiredStatement.bindString(1, sessionId);
        }
        // Commits only when the delete returns. If it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            acquiredStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquiredStatement);
        }
    }

    /**
     * Reads the session's rows off the caller's thread. With a null id, the = comparison against
     * NULL is never true in SQL, so no rows come back.
     */
    @Override
    public final Object getSessionEvents(String sessionId, final Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM Events WHERE sessionId = ?", 1);
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        // The signal lets Room cancel the running query when the coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // false means the read is not run inside a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal,
                new SessionEventsLoader(this, statement), continuation);
    }

    /**
     * true makes Room run the block on its transaction executor. The block also opens its own
     * transaction, commits it only if the insert doesn't throw, and yields Unit.
     */
    @Override
    public final Object insert(final Event event, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                __insertionAdapterOfEvent.insert(event);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Swaps the stored config for the given one in a single transaction: delete every row, then
     * insert. If the insert throws, the delete rolls back too, so a failed replace leaves the old
     * row in place.
     */
    @Override
    public final Object replaceAll(final DbTicketingClientConfig config, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                // Released in its own finally right after the delete and before the insert, so the
                // shared statement is returned even if the delete fails.
                final SupportSQLiteStatement deleteAll = deleteAdapter.acquire();
                try {
                    deleteAll.executeUpdateDelete();
                } finally {
                    deleteAdapter.release(deleteAll);
                }
                // Goes through the mode's insert adapter, which in config mode writes the config
                // entity.
                __insertionAdapterOfEvent.insert(config);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}
