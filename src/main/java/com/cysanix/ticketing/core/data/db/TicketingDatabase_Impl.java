package com.cysanix.ticketing.core.data.db;

import android.content.Context;

import androidx.room.i0;
import androidx.room.j;
import androidx.room.t;
import androidx.work.impl.l;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TicketingDatabase_Impl extends TicketingDatabase {
    /**
     * Volatile so the unlocked first check sees a fully built DAO published by another thread.
     */
    public volatile TicketDao ticketsDao;
    public volatile SessionEventsDao sessionEventsDao;

    @Override
    public final TicketDao ticketDao() {
        if (this.ticketsDao != null) {
            return this.ticketsDao;
        }
        // Double-checked locking: the second null test stops two threads racing past the first
        // check from each building a DAO.
        synchronized (this) {
            if (this.ticketsDao == null) {
                this.ticketsDao = new TicketDao(this);
            }
            return this.ticketsDao;
        }
    }

    @Override
    public final SessionEventsDao eventsDao() {
        if (this.sessionEventsDao != null) {
            return this.sessionEventsDao;
        }
        synchronized (this) {
            if (this.sessionEventsDao == null) {
                // Mode 0 picks this database's statement adapters; mode 1 picks a different set.
                this.sessionEventsDao = new SessionEventsDao(this, 0);
            }
            return this.sessionEventsDao;
        }
    }

    @Override
    public final t createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These table names must match the names used by the query flows, or those flows never
        // re-emit.
        return new t(this, hashMap, hashMap2, new String[]{"tickets", "ticketing_client_config"});
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new androidx.room.migration.a[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(TicketDao.class, Collections.emptyList());
        hashMap.put(SessionEventsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final androidx.sqlite.db.f createOpenHelper(j config) {
        // The two hash strings check the stored schema when the database is opened; they must
        // change together with the schema.
        i0 openHelper = new i0(config, new l(this, 3, 3), "b82ac15034f24fa7988e7401f4e3d13f", "381dacc49a95810c4bc16d31068a4b06");
        Context applicationContext = config.a_2;
        androidx.sqlite.db.c builder = androidx.sqlite.db.d.a(applicationContext);
        builder.b = config.b;
        builder.c = openHelper;
        androidx.sqlite.db.d configuration = builder.a();
        return config.c.f(configuration);
    }

    @Override
    public final void clearAllTables() {
        // This runs blocking deletes, so it refuses to run on the main thread.
        super.assertNotMainThread();
        androidx.sqlite.db.b writableDB = ((androidx.sqlite.db.framework.g) super.getOpenHelper()).c();
        try {
            super.beginTransaction();
            writableDB.h("DELETE FROM `tickets`");
            writableDB.h("DELETE FROM `ticketing_client_config`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDB.c0("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDB.l0()) {
                writableDB.h("VACUUM");
            }
        }
    }
}
