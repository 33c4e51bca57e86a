/*
 * Callable that runs one prepared update or delete statement from a DAO inside a transaction. The
 * kind value picks the DAO type: 0 for MediaDao_Impl, 1 for TagsDao_Impl, and any other value for
 * TicketDao_Impl. Kind 0 returns the affected row count as an Integer; the other kinds return
 * Unit.
 */
package com.cysanix.media.core.data.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cysanix.notification.tags.core.data.TagsDao_Impl;
import com.cysanix.ticketing.core.data.db.TicketDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DatabaseCallable implements Callable {
   public final Object source;
   /**
    * source must be of the DAO type that matches kind, or the cast throws ClassCastException.
    */
   public final int kind;

   public DatabaseCallable(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public final Unit runTransaction() {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 1: {
            TagsDao_Impl tagsDao = (TagsDao_Impl)source;
            SharedSQLiteStatement statement = tagsDao.statement;
            // The statement is acquired before the transaction and released in finally, so the
            // shared compiled statement is handed back even when execution fails. The transaction
            // is marked successful only if the statement ran; otherwise endTransaction rolls it
            // back.
            SupportSQLiteStatement compiled = statement.acquire();
            RoomDatabase database = tagsDao.database;
            database.beginTransaction();

            try {
               compiled.executeUpdateDelete();
               ((TagsDao_Impl)source).database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               statement.release(compiled);
            }

            return unit;
         }
         default: {
            TicketDao_Impl ticketDao = (TicketDao_Impl)source;
            SharedSQLiteStatement statement = ticketDao.statement;
            SupportSQLiteStatement compiled = statement.acquire();
            RoomDatabase database = ticketDao.database;
            database.beginTransaction();

            try {
               compiled.executeUpdateDelete();
               ((TicketDao_Impl)source).database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               statement.release(compiled);
            }

            return unit;
         }
      }
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            Object source = this.source;
            MediaDao_Impl mediaDao = (MediaDao_Impl)source;
            SharedSQLiteStatement statement = mediaDao.statement;
            SupportSQLiteStatement compiled = statement.acquire();
            RoomDatabase database = mediaDao.database;
            database.beginTransaction();

            Integer result;
            try {
               // Example: a delete that matches three rows returns 3, boxed as an Integer.
               result = compiled.executeUpdateDelete();
               ((MediaDao_Impl)source).database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               statement.release(compiled);
            }

            return result;
         }
         // Kind 1 and every other non-zero kind both go through runTransaction, which checks kind
         // again to pick the DAO.
         case 1:
            this.runTransaction();
            return Unit.INSTANCE;
         default:
            this.runTransaction();
            return Unit.INSTANCE;
      }
   }
}
