/*
 * Writes a batch of attributes in one transaction and reads back those of one event, running both
 * through Room's coroutine executor so callers suspend instead of blocking.
 */
package com.pl.library.fdp.events.data.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.pl.library.fdp.events.data.entities.Attribute
import com.pl.library.fdp.events.data.entities.AttributeType
import java.util.concurrent.Callable

/**
 * Attributes access; the type is stored as its serialised name.
 */
internal class AttributesDao_Impl(private val database: RoomDatabase) : AttributesDao {

    private val insertionAdapter = object : EntityInsertionAdapter<Attribute>(database) {
        // Under OR ABORT, a duplicate id fails the statement.
        override fun createQuery() =
            "INSERT OR ABORT INTO `Attributes` (`id`,`eventId`,`key`,`value`,`type`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Attribute) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.eventId)
            statement.bindString(3, entity.key)
            statement.bindString(4, entity.value)
            // The type is written by its serialised name, which getAll maps back by searching
            // AttributeType's values.
            statement.bindString(5, entity.type.serialisedName)
        }
    }

    override suspend fun insertAll(attribute: List<Attribute>) {
        // Passing true runs the callable on Room's transaction executor.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(attribute)
                // Success is marked only after every row is inserted, so one failing row, such as
                // a duplicate id, rolls back the whole batch when the transaction ends.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getAll(eventId: String): List<Attribute> {
        // The query is taken from Room's pool and must be released, which the finally below does
        // after the cursor closes.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Attributes WHERE eventId = ?", 1)
        statement.bindString(1, eventId)
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = query(database, statement, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val eventIdIndex = getColumnIndexOrThrow(cursor, "eventId")
                val keyIndex = getColumnIndexOrThrow(cursor, "key")
                val valueIndex = getColumnIndexOrThrow(cursor, "value")
                val typeIndex = getColumnIndexOrThrow(cursor, "type")
                // An event with no attributes gives an empty list, and without ORDER BY the row
                // order is not fixed.
                val result = ArrayList<Attribute>(cursor.count)
                while (cursor.moveToNext()) {
                    // A stored type name that matches no AttributeType makes first throw
                    // NoSuchElementException, failing the whole read.
                    val typeName = cursor.getString(typeIndex)
                    result.add(
                        Attribute(
                            id = cursor.getString(idIndex),
                            eventId = cursor.getString(eventIdIndex),
                            key = cursor.getString(keyIndex),
                            value = cursor.getString(valueIndex),
                            type = AttributeType.values().first { it.serialisedName == typeName },
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
