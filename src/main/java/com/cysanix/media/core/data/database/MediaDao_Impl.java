/*
 * Runs three media-database queries by hand in Room's style: a lookup and a delete of SystemIdInfo
 * rows keyed by work spec id, and an Rx query for media linked to a source system id. Each method
 * acquires its query or compiled statement, binds the argument at position 1, and releases it in
 * finally so the pooled object goes back for reuse.
 */
package com.cysanix.media.core.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the media database, written in the form Room generates: the queries of BridgeMediaDao
 * with their named arguments bound by position.
 */
public final class MediaDao_Impl implements BridgeMediaDao {
   /**
    * One shared Gson and these two types decode the linkedIds and tags columns, which hold JSON
    * arrays.
    */
   private static final Gson GSON = new Gson();
   private static final Type LINKED_IDS_TYPE = new TypeToken<ArrayList<MediaSourceInfo>>() {}.getType();
   private static final Type TAGS_TYPE = new TypeToken<List<String>>() {}.getType();

   public final RoomDatabase database;
   public final SharedSQLiteStatement statement;

   public MediaDao_Impl(RoomDatabase database) {
      this.database = database;
      // The DELETE is compiled once and shared, and acquire and release hand it out for each call.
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
      // A null id binds SQL NULL. Because = never matches NULL, the result is then null.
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
            // Only work_spec_id is null-checked; generation and system_id are read with getInt.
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
      // The delete runs in its own transaction, which commits only if executeUpdateDelete returns
      // without throwing.
      this.database.beginTransaction();
      try {
         compiled.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.statement.release(compiled);
      }
   }

   @Override
   public Single<List<MediaEntity>> getLinkedIdMedia(String sourceSystem, String sourceSystemId) {
      // fromCallable defers the query until subscription and runs it again for each subscription.
      return Single.fromCallable(() -> {
         // instr is only a substring prefilter on the raw JSON text: an id of 12 also matches a
         // row whose linkedIds holds 123.
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Media WHERE instr(linkedIds, ?) > 0", 1);
         query.bindString(1, sourceSystemId);
         Cursor cursor = DBUtil.query(this.database, query, false, null);
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int linkedIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedIds");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            // When nothing matches, the result is an empty list, not null.
            List<MediaEntity> result = new ArrayList<>();
            while (cursor.moveToNext()) {
               ArrayList<MediaSourceInfo> linkedIds = GSON.fromJson(cursor.getString(linkedIdsIndex), LINKED_IDS_TYPE);
               boolean linked = false;
               // This is the exact check: a row is kept only if some entry has both this source
               // system and exactly this id. So the row holding only 123 is dropped when the query
               // asks for 12.
               for (MediaSourceInfo linkedId : linkedIds) {
                  linked |= sourceSystem.equals(linkedId.sourceSystem) && sourceSystemId.equals(linkedId.sourceSystemId);
               }
               if (linked) {
                  // tags is parsed only for kept rows, so a skipped row costs just the linkedIds
                  // parse.
                  List<String> tags = GSON.fromJson(cursor.getString(tagsIndex), TAGS_TYPE);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                  result.add(new MediaEntity(cursor.getString(idIndex), cursor.getString(urlIndex), name, description, linkedIds, tags));
               }
            }
            return result;
         } finally {
            cursor.close();
            query.release();
         }
      });
   }
}
