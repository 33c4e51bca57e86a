package com.cysanix.ticketing.core.data.db;

import android.os.CancellationSignal;

import androidx.room.e0;
import androidx.room.j0;
import androidx.sqlite.db.i;

import com.pl.library.fdp.events.data.database.dao.EventsDao;
import com.pl.library.fdp.events.data.entities.Event;

public final class SessionEventsDao implements EventsDao {
    public final androidx.work.impl.model.b __insertionAdapterOfEvent;
    public final e0 database;
    public final androidx.work.impl.model.f deleteAdapter;

    public SessionEventsDao(e0 database, int mode) {
        // The mode picks which set of statement adapters this instance uses
        if (mode != 1) {
            this.database = database;
            this.__insertionAdapterOfEvent = new androidx.work.impl.model.b(this, database, 9);
            this.deleteAdapter = new androidx.work.impl.model.f(this, database, 3);
            return;
        }
        this.database = database;
        this.__insertionAdapterOfEvent = new androidx.work.impl.model.b(this, database, 13);
        this.deleteAdapter = new androidx.work.impl.model.f(this, database, 4);
    }


    @Override
    public final void deleteSessionEvents(String sessionId) {
        this.database.assertNotSuspendingTransaction();
        final i acquiredStatement = this.deleteAdapter.c();
        // A null id is bound as SQL NULL, and "= NULL" matches no row, so nothing is deleted.
        if (sessionId == null) {
            acquiredStatement.i0(1);
        } else {
            acquiredStatement.O(1, sessionId);
        }
        // The statement is handed back to the adapter in finally, so it is released even if the
        // delete throws.
        this.database.beginTransaction();
        try {
            acquiredStatement.i();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.f(acquiredStatement);
        }
    }

    @Override
    public final Object getSessionEvents(String sessionId, final kotlin.coroutines.d continuation) {
        final j0 statement = j0.m(1,
                "SELECT * FROM Events WHERE sessionId = ?");
        // A null session id matches no rows here, for the same reason as in the delete.
        if (sessionId == null) {
            statement.i0(1);
        } else {
            statement.O(1, sessionId);
        }
        // Cancelling the coroutine also cancels the running query through this signal.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return okhttp3.internal.platform.d.S(this.database, cancellationSignal,
                new androidx.loader.content.g(12, this, statement), continuation);
    }

    @Override
    public final Object insert(final Event event, kotlin.coroutines.d continuation) {
        return okhttp3.internal.platform.d.T(this.database,
                new androidx.loader.content.g(11, this, event), continuation);
    }
}
