package com.cysanix.media.core.data.database;

import androidx.room.i0;
import androidx.room.j;
import androidx.room.t;
import androidx.sqlite.db.f;
import androidx.sqlite.db.framework.g;
import androidx.work.impl.l;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the single table Media.
 */
public final class BridgeMediaDatabase_Impl extends BridgeMediaDatabase {
   public volatile MediaDao_Impl mediaDao;

   @Override
   public final MediaDao_Impl mediaDao() {
      // Double-checked lazy creation; the volatile field makes the unlocked first read see a fully
      // built DAO.
      if (this.mediaDao != null) {
         return this.mediaDao;
      }

      synchronized (this) {
         if (this.mediaDao == null) {
            this.mediaDao = new MediaDao_Impl(this, 0);
         }

         return this.mediaDao;
      }
   }

   @Override
   public final void clearAllTables() {
      // Must not be called on the main thread.
      super.assertNotMainThread();
      androidx.sqlite.db.b database = ((g)super.getOpenHelper()).c();

      try {
         super.beginTransaction();
         database.h("DELETE FROM `Media`");
         super.setTransactionSuccessful();
      } finally {
         // The transaction is ended even if the delete fails, and only then does the checkpoint
         // run.
         super.endTransaction();
         database.c0("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped when one is still open.
         if (!database.l0()) {
            database.h("VACUUM");
         }
      }
   }

   @Override
   public final t createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Table changes to Media notify observers of this database.
      return new t(this, shadowTables, viewTables, "Media");
   }

   @Override
   public final f createOpenHelper(j configuration) {
      // The two hashes identify the schema and are checked when the database is opened.
      i0 openHelper = new i0(configuration, new l(this, 3, 1), "6f7958c518faef165a6dc36005b7a1a9", "ebbfd79d3b43d37e462a99b085edcb27");
      androidx.sqlite.db.c builder = androidx.sqlite.db.d.a(configuration.a_2);
      builder.b = configuration.b;
      builder.c = openHelper;
      androidx.sqlite.db.d helperConfiguration = builder.a();
      return configuration.c.f(helperConfiguration);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      // No auto-migrations are defined.
      return Arrays.asList(new androidx.room.migration.a[0]);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // The DAO needs no type converters.
      converters.put(MediaDao_Impl.class, Collections.emptyList());
      return converters;
   }
}
