/*
 * Gives TicketDao's suspending writes their Room bodies. Each write is a Callable handed to
 * CoroutinesRoom.execute, which suspends the caller until the Callable finishes. The database,
 * insertionAdapter and deleteQuery it uses come from TicketDao.
 */
package com.cysanix.ticketing.core.data.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.ticketing.core.data.db.models.DbTicket;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TicketDao. Each write runs on Room's transaction executor in its own
 * transaction, so a failed write leaves the table as it was.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl extends TicketDao {
    /**
     * The delete-all statement of the ticket table.
     */
    public final SharedSQLiteStatement statement;

    public TicketDao_Impl(RoomDatabase database) {
        super(database);
        // deleteQuery is kept here under a second name; replaceAll acquires and releases the
        // statement through this field.
        this.statement = deleteQuery;
    }

    @Override
    public Object insert(final DbTicket ticket, final Continuation<? super Unit> continuation) {
        // The true flag sends the block to Room's transaction executor; the block opens and closes
        // the transaction itself.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(ticket);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object replaceAll(final List<DbTicket> tickets, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                final SupportSQLiteStatement deleteAll = statement.acquire();
                try {
                    // The delete and the inserts share one transaction. If an insert throws, the
                    // delete is rolled back as well and the old tickets stay. An empty list leaves
                    // the table empty.
                    deleteAll.executeUpdateDelete();
                } finally {
                    // The statement is released in its own finally, so the shared statement goes
                    // back even when the delete throws.
                    statement.release(deleteAll);
                }
                insertionAdapter.insert(tickets);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}
