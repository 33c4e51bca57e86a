/*
 * Room database implementation for media. It hands out one lazily built MediaDao_Impl, empties
 * both tables on request, and supplies Room with the open helper, the change tracker and the
 * schema callbacks. SchemaDelegate is called by Room when the file is created, opened, migrated or
 * validated. Its CREATE statements must match the layouts checked in onValidateSchema column for
 * column, or every open is rejected.
 */
package com.cysanix.media.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the tables Media and SystemIdInfo, the latter read by the DAO's queries.
 */
public final class BridgeMediaDatabase_Impl extends BridgeMediaDatabase {
   /**
    * Volatile so the unlocked read in mediaDao sees a fully built DAO that another thread
    * published.
    */
   public volatile MediaDao_Impl mediaDao;

   @Override
   public final MediaDao_Impl mediaDao() {
      // Double-checked locking: once the DAO is set, the fast path skips the lock. The second null
      // check under the lock stops two threads that both saw null from building two DAOs.
      if (this.mediaDao != null) {
         return this.mediaDao;
      }

      synchronized (this) {
         if (this.mediaDao == null) {
            this.mediaDao = new MediaDao_Impl(this);
         }

         return this.mediaDao;
      }
   }

   @Override
   public final void clearAllTables() {
      // Room throws here on the main thread unless main-thread queries were allowed, because the
      // deletes and VACUUM block.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         // Both deletes share one transaction, so either both tables are emptied or, on failure,
         // neither is.
         super.beginTransaction();
         database.execSQL("DELETE FROM `Media`");
         database.execSQL("DELETE FROM `SystemIdInfo`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // These steps run even when a delete failed. A full WAL checkpoint moves committed
         // changes into the main file, and VACUUM then reclaims freed pages. VACUUM is skipped
         // while an outer transaction is still open, since SQLite cannot vacuum inside one.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables and no views, so both maps stay empty.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Table changes to Media and SystemIdInfo notify observers of this database.
      return new InvalidationTracker(this, shadowTables, viewTables, "Media", "SystemIdInfo");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 3 with two hash strings. The first is the value createAllTables stores in
      // room_master_table, and Room compares it against the stored value when it opens the file.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(3), "6f7958c518faef165a6dc36005b7a1a9", "ebbfd79d3b43d37e462a99b085edcb27");
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
      builder.name(configuration.name);
      builder.callback(openHelper);
      SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
      // The factory from the configuration builds the platform helper, with RoomOpenHelper as its
      // callback, so Room drives create, upgrade and open through SchemaDelegate.
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      // There are no automatic migrations, so a version change depends on migrations or the
      // fallback set on the builder.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // MediaDao_Impl is registered with an empty list, meaning it needs no type converters.
      converters.put(MediaDao_Impl.class, Collections.emptyList());
      return converters;
   }

   /**
    * Creates, drops and checks the schema: Media holds MediaEntity rows, with the linked ids and tags
    * as text; SystemIdInfo holds the rows the DAO reads and deletes.
    */
   private final class SchemaDelegate extends RoomOpenHelper.Delegate {
      SchemaDelegate(int version) {
         super(version);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
         // Nullability here must match onValidateSchema: id, url, linkedIds and tags are NOT NULL,
         // while name and description may be null.
         db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `description` TEXT, `linkedIds` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
         // The composite key allows one row per pair of work_spec_id and generation, and
         // generation defaults to 0.
         db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
         db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
         // The stored hash must equal the identity hash given to the open helper.
         db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f7958c518faef165a6dc36005b7a1a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
         db.execSQL("DROP TABLE IF EXISTS `Media`");
         db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
         // Registered callbacks are told of the destructive drop only after both tables are gone.
         List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
         if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
               callback.onDestructiveMigration(db);
            }
         }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
         List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
         if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
               callback.onCreate(db);
            }
         }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
         // The database is stored and tracked before the callbacks run, so they see it ready.
         mDatabase = db;
         internalInitInvalidationTracker(db);
         List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
         if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
               callback.onOpen(db);
            }
         }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
         // Room's FTS sync triggers are removed before any migration step runs.
         DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
         HashMap<String, TableInfo.Column> mediaColumns = new HashMap<>(6);
         // Column arguments are name, type, not-null, primary-key position (0 means not part of
         // the key), default value and origin. Here id is key position 1.
         mediaColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         mediaColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         mediaColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         mediaColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
         mediaColumns.put("linkedIds", new TableInfo.Column("linkedIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         mediaColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         TableInfo media = new TableInfo("Media", mediaColumns, new HashSet<>(0), new HashSet<>(0));
         TableInfo existingMedia = TableInfo.read(db, "Media");
         // Example: an installed Media table without the tags column reads back with five columns,
         // so equals fails. The result then names the entity and prints both the expected and the
         // found layouts.
         if (!media.equals(existingMedia)) {
            return new RoomOpenHelper.ValidationResult(false, "Media(com.cysanix.media.core.data.database.MediaEntity).\n Expected:\n" + media + "\n Found:\n" + existingMedia);
         }
         HashMap<String, TableInfo.Column> systemIdColumns = new HashMap<>(3);
         systemIdColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
         // generation is the second key column and carries the default "0", which must agree with
         // DEFAULT 0 in createAllTables.
         systemIdColumns.put("generation", new TableInfo.Column("generation", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
         systemIdColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
         TableInfo systemId = new TableInfo("SystemIdInfo", systemIdColumns, new HashSet<>(0), new HashSet<>(0));
         TableInfo existingSystemId = TableInfo.read(db, "SystemIdInfo");
         if (!systemId.equals(existingSystemId)) {
            return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemId + "\n Found:\n" + existingSystemId);
         }
         // The schema is accepted only when both tables match exactly.
         return new RoomOpenHelper.ValidationResult(true, null);
      }
   }
}
