/*
 * Callable that runs one blocking write on a Session inside a Room transaction and returns Unit,
 * so it can be handed to code that runs Callables. The kind given at construction picks which
 * write execute performs. The holder supplies, through casts at each use, the RoomDatabase, the
 * insertion adapter and the shared statement.
 */
package com.pl.library.fdp.events.data.database.dao;

import android.support.v4.media.session.u;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pl.library.fdp.events.data.entities.Session;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SessionEventsDeletion implements Callable {

    public final int kind;

    public final u holder;

    public final Session session;

    public SessionEventsDeletion(u holder, Session session, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.session = session;
    }

    @Override
    public final Object call() {
        // Both branches do the same thing: they run execute, which itself switches on kind, and
        // return Unit.
        switch (kind) {
            case 0:
                execute();
                return Unit.INSTANCE;

            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    // kind 0 passes the session to the entity adapter, other kinds run the statement bound to the session id
    public final Unit execute() {
        switch (kind) {
            case 0:
                ((RoomDatabase) holder.c_2).beginTransaction();
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, so a failed insert leaves the tables unchanged.
                try {
                    ((EntityInsertionAdapter) holder.d_2).insert(session);
                    ((RoomDatabase) holder.c_2).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) holder.c_2).endTransaction();
                }
                return Unit.INSTANCE;
            default:
                ((RoomDatabase) holder.c_2).beginTransaction();
                try {
                    SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) holder.f;

                    // The shared statement is compiled once and reused, so each acquire is paired
                    // with release in finally to hand it back even when the update throws.
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    try {
                        // Parameter 1 gets the session id, or SQL NULL when the id is null.
                        if (session.getId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, session.getId());
                        }
                        // Runs the statement and ignores the returned count of affected rows.
                        statement.executeUpdateDelete();
                    } finally {
                        sharedStatement.release(statement);
                    }
                    ((RoomDatabase) holder.c_2).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) holder.c_2).endTransaction();
                }
                return Unit.INSTANCE;
        }
    }

}
