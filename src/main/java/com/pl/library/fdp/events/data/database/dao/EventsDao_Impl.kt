/*
 * Stores events and reads one session's events oldest first; insert and read suspend through
 * Room's coroutine executor, while deleting a session's events is a blocking call that reuses one
 * compiled statement.
 */
package com.pl.library.fdp.events.data.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.pl.library.fdp.events.data.entities.Event
import java.util.concurrent.Callable

/**
 * Events access; deleting a session's events also removes their attributes.
 */
internal class EventsDao_Impl(private val database: RoomDatabase) : EventsDao {

    private val insertionAdapter = object : EntityInsertionAdapter<Event>(database) {
        // Inserting an event whose id already exists fails under OR ABORT, and the transaction
        // rolls back.
        override fun createQuery() =
            "INSERT OR ABORT INTO `Events` (`sessionId`,`label`,`timestamp`,`id`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Event) {
            statement.bindString(1, entity.sessionId)
            statement.bindString(2, entity.label)
            statement.bindLong(3, entity.timestamp)
            // id is bound last, matching its place at the end of the column list.
            statement.bindString(4, entity.id)
        }
    }

    /**
     * A SharedSQLiteStatement compiles its DELETE once and hands the same statement out again
     * after each release.
     */
    private val deleteSessionEventsStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM Events WHERE sessionId = ?"
    }

    override suspend fun getSessionEvents(sessionId: String): List<Event> {
        // Events with equal timestamps come back in no fixed order relative to each other, and an
        // unknown session gives an empty list.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Events WHERE sessionId = ? ORDER BY timestamp ASC", 1)
        statement.bindString(1, sessionId)
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = query(database, statement, false, null)
            try {
                val sessionIdIndex = getColumnIndexOrThrow(cursor, "sessionId")
                val labelIndex = getColumnIndexOrThrow(cursor, "label")
                val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val result = ArrayList<Event>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        Event(
                            sessionId = cursor.getString(sessionIdIndex),
                            label = cursor.getString(labelIndex),
                            timestamp = cursor.getLong(timestampIndex),
                            id = cursor.getString(idIndex),
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                // The statement is released only after the cursor closes, and both happen in the
                // finally, so a failing read still returns it to the pool.
                statement.release()
            }
        })
    }

    override suspend fun insert(event: Event) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(event)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override fun deleteSessionEvents(sessionId: String) {
        // This method blocks, so Room throws if it is called from within a suspending transaction.
        database.assertNotSuspendingTransaction()
        val statement = deleteSessionEventsStatement.acquire()
        statement.bindString(1, sessionId)
        database.beginTransaction()
        try {
            // A session with no events deletes nothing and raises no error.
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Releasing in finally, after the transaction ends, frees the statement for reuse even
            // when the delete fails.
            deleteSessionEventsStatement.release(statement)
        }
    }
}
