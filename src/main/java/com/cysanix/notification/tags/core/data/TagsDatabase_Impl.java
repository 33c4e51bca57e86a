/*
 * Builds Room's open helper and change tracker for the tag database. Opening a new file runs
 * createAllTables. Opening an existing one compares the stored version and schema hash, and
 * migrates or drops when they differ. onValidateSchema then checks the tag table against the
 * entity. Writes to tag reach the DAO's flows through the invalidation tracker, and tagDao creates
 * the DAO once per database.
 */
package com.cysanix.notification.tags.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the single table tag, at version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDatabase_Impl extends TagsDatabase {
  public volatile TagsDao_Impl tagsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash is the schema's fingerprint, stored in room_master_table and checked on
    // every open.
    final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // name is the primary key, so each tag name has at most one row; expiry is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, `expiry` TEXT, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written in the same pass as the tag table, so a new file carries the hash from the
        // start.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f7c05e23f7b44d4b6ed44c8004669b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only tag is dropped here; room_master_table stays and is rewritten by createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before any callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
          for (RoomDatabase.Callback callback : callbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the position in the primary key: 1 for name, 0 for columns
        // outside it.
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("expiry", new TableInfo.Column("expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo expected = new TableInfo("tag", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo found = TableInfo.read(db, "tag");
        if (!expected.equals(found)) {
          // A false result makes Room throw IllegalStateException on open, with this text showing
          // both table shapes.
          return new RoomOpenHelper.ValidationResult(false, "tag(com.cysanix.notification.tags.core.data.models.DeviceTag).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f7c05e23f7b44d4b6ed44c8004669b7", "4f7c05e23f7b44d4b6ed44c8004669b7");
    // The file name comes from the configuration, which the builder in NotificationTags set to a
    // client-specific name.
    final SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Changes to tag notify the observers of this database, such as the tags flow.
    return new InvalidationTracker(this, shadowTables, viewTables, "tag");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread, as the builder in NotificationTags does not
    // allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `tag`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete; a full checkpoint writes the WAL contents
      // back into the main file.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when one is still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<Class<?>, List<Class<?>>>();
    converters.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
    return converters;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this spec set and the migration list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TagsDao_Impl tagDao() {
    // Double-checked lazy creation; the volatile field makes the unlocked first read see a fully
    // built DAO.
    if (this.tagsDao != null) {
      return this.tagsDao;
    }
    synchronized (this) {
      if (this.tagsDao == null) {
        this.tagsDao = new TagsDao_Impl(this);
      }
      return this.tagsDao;
    }
  }
}
