/*
 * Implements TagsDao over Room. saveTags and deleteTags each run one write inside their own
 * transaction, replaceTags wraps both in an outer transaction, and getTags returns a flow that
 * runs the SELECT again after writes to tag. The insert adapter and the shared delete statement
 * are built once in the constructor and reused; one converter handles values both ways.
 */
package com.cysanix.notification.tags.core.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.notification.tags.core.data.models.DeviceTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the tag table. The column order in the INSERT and the bind indices 1 to 3 must
 * agree; a tag's value goes through TagValueConverter in both directions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsDao_Impl implements TagsDao {
  public final RoomDatabase database;

  private final EntityInsertionAdapter<DeviceTag> insertionAdapter;

  /**
   * The shared DELETE of every tag; each acquire is paired with a release.
   */
  public final SharedSQLiteStatement statement;

  // One instance, shared by the insert adapter and the read path.
  private final TagValueConverter tagValueConverter = new TagValueConverter();

  public TagsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DeviceTag>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: a tag whose name is already stored overwrites the stored row.
        return "INSERT OR REPLACE INTO `tag` (`name`,`value`,`expiry`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceTag value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, tagValueConverter.fromValue(value.getValue()));
        // bindString does not accept null, so a missing expiry goes through bindNull and is stored
        // as SQL NULL.
        if (value.getExpiry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiry());
        }
      }
    };
    this.statement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM tag";
      }
    };
  }

  @Override
  public Object saveTags(final List<DeviceTag> tags, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable on its transaction dispatcher; the caller suspends until it
    // returns.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // insert runs the compiled statement once per tag, so three tags mean three executions
          // in the one transaction, and an empty list writes nothing.
          insertionAdapter.insert(tags);
          // Reached only when every insert succeeded; an exception skips it, and endTransaction
          // then rolls back the whole batch.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTags(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire gives back the cached compiled DELETE when it is free, else compiles a fresh
        // one.
        final SupportSQLiteStatement compiled = statement.acquire();
        database.beginTransaction();
        try {
          compiled.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, whether or not it succeeded.
          database.endTransaction();
          statement.release(compiled);
        }
      }
    }, continuation);
  }

  /**
   * Runs the interface's delete-then-save inside one transaction, so no reader sees the table
   * emptied.
   */
  @Override
  public Object replaceTags(final List<DeviceTag> tags, final Continuation<? super Unit> continuation) {
    // The default body calls deleteTags, then saveTags. Their own begin/end pairs nest inside this
    // outer transaction, so an exception in either rolls back both.
    return RoomDatabaseKt.withTransaction(database, (transactionContinuation) -> TagsDao.super.replaceTags(tags, transactionContinuation), continuation);
  }

  @Override
  public Flow<List<DeviceTag>> getTags() {
    final String sql = "SELECT * FROM tag";
    // The query has no placeholders, hence 0 arguments. It goes back to Room's pool only in
    // finalize below, since the flow may run it again at any time.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    // The flow runs the query again whenever the tag table changes.
    return CoroutinesRoom.createFlow(database, false, new String[] {"tag"}, new Callable<List<DeviceTag>>() {
      @Override
      public List<DeviceTag> call() {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // Indices are looked up by name on every run, so the column order of SELECT * does not
          // matter; a missing column throws IllegalArgumentException.
          final int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int indexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
          final int indexOfExpiry = CursorUtil.getColumnIndexOrThrow(cursor, "expiry");
          final List<DeviceTag> result = new ArrayList<DeviceTag>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String name = cursor.getString(indexOfName);
            final Object value = tagValueConverter.toValue(cursor.getString(indexOfValue));
            final String expiry = cursor.isNull(indexOfExpiry) ? null : cursor.getString(indexOfExpiry);
            result.add(new DeviceTag(name, value, expiry));
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  // Empty because TagValueConverter is created inside this class rather than supplied through the
  // database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
