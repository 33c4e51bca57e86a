/*
 * Implements SessionDao over Room, passing the superclass the database, an insert statement for
 * Sessions rows and a reusable delete-by-id statement. Each public method first checks that it is
 * not inside a suspending transaction, then hands either a prepared query or the session to a
 * helper object. The number given to that helper as its third argument differs from method to
 * method.
 */
package com.pl.library.fdp.events.data.database.dao;

import android.support.v4.media.session.u;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pl.library.fdp.events.data.entities.Session;

import java.util.List;

/**
 * Sessions access: c_2 is the database, d_2 the insertion adapter, f the shared delete statement.
 * Reads go through SessionQuery, writes through SessionEventsDeletion.
 */
public final class SessionDao_Impl extends u implements SessionDao {

    public SessionDao_Impl(RoomDatabase database) {
        super(database, new EntityInsertionAdapter<Session>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT makes an insert that breaks a table constraint fail with an exception
                // and leave no row. bind fills the two placeholders in this column order: 1 is id,
                // 2 is createdAtMs.
                return "INSERT OR ABORT INTO `Sessions` (`id`,`createdAtMs`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Session entity) {
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getCreatedAtMs());
            }
        }, new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Sessions WHERE id = ?";
            }
        });
    }

    private RoomDatabase database() {
        return (RoomDatabase) c_2;
    }

    @Override
    public List<Session> getAll() {
        database().assertNotSuspendingTransaction();
        // This is the same query as querySessions, but oldest first. The 0 passed to acquire is
        // the count of bind arguments, since this SQL has none.
        return new SessionQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM Sessions ORDER BY createdAtMs ASC", 0), 1).querySessions();
    }

    @Override
    public List<Session> querySessions() {
        database().assertNotSuspendingTransaction();
        return new SessionQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM Sessions ORDER BY createdAtMs DESC", 0), 0).querySessions();
    }

    @Override
    public Integer countEvents(String sessionId) {
        database().assertNotSuspendingTransaction();
        // The query has one bind argument, so acquire gets 1 and the session id goes to index 1. A
        // session with no events counts 0, not null.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Events WHERE sessionId = ?", 1);
        statement.bindString(1, sessionId);
        return (Integer) new SessionQuery(this, statement, 2).call();
    }

    @Override
    public void insertSession(Session session) {
        database().assertNotSuspendingTransaction();
        new SessionEventsDeletion(this, session, 0).call();
    }

    @Override
    public void deleteSessionEvents(Session session) {
        database().assertNotSuspendingTransaction();
        new SessionEventsDeletion(this, session, 1).call();
    }

    @Override
    public void delete(Session session) {
        // This runs the same path as deleteSessionEvents, so the two always behave the same.
        deleteSessionEvents(session);
    }
}
