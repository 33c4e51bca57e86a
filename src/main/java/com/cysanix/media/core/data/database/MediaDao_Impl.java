package com.cysanix.media.core.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

/**
 * Room DAO of the media database, written in the form Room generates: the queries of BridgeMediaDao
 * with their named arguments bound by position.
 */
public final class MediaDao_Impl implements BridgeMediaDao {
   public final RoomDatabase database;
   public final SharedSQLiteStatement statement;

   public MediaDao_Impl(RoomDatabase database) {
      this.database = database;
      this.statement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM SystemIdInfo WHERE work_spec_id=?";
         }
      };
   }

   @Override
   public SystemIdInfo findSystemIdInfo(String workSpecId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=?", 1);
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         int workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
         int generationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generation");
         int systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
         // Only the first row is read; with no row the result is null.
         SystemIdInfo result = null;
         if (cursor.moveToFirst()) {
            String foundWorkSpecId = cursor.isNull(workSpecIdIndex) ? null : cursor.getString(workSpecIdIndex);
            result = new SystemIdInfo(foundWorkSpecId, cursor.getInt(generationIndex), cursor.getInt(systemIdIndex));
         }
         return result;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public void deleteSystemIdInfo(String workSpecId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement compiled = this.statement.acquire();
      if (workSpecId == null) {
         compiled.bindNull(1);
      } else {
         compiled.bindString(1, workSpecId);
      }
      this.database.beginTransaction();
      try {
         compiled.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.statement.release(compiled);
      }
   }
}
