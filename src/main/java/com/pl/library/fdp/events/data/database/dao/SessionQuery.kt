/*
 * Implements Callable by running one prepared RoomSQLiteQuery against the RoomDatabase cast from
 * source.c_2. For queryType 0 and 1 it returns every row as a Session list built from the id and
 * createdAtMs columns. For any other value it reads one nullable Int from the first column of the
 * first row. Every path closes the cursor and releases the statement in finally.
 */
package com.pl.library.fdp.events.data.database.dao

import android.database.Cursor
import android.support.v4.media.session.u
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as j0
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.pl.library.fdp.events.data.entities.Session
import java.util.ArrayList
import java.util.concurrent.Callable

internal class SessionQuery(private val source: u, private val statement: j0, private val queryType: Int) :
	Callable<Any?> {

	override fun call(): Any? {
		when (queryType) {
			// querySessions checks queryType again; both 0 and 1 end in a Session list.
			0 -> return querySessions()
			1 -> return querySessions()
			else ->
			{
				// Single integer result from the first column, or null
				val _cursor: Cursor = query(source.c_2 as RoomDatabase, statement, false, null)
				try {
					return if (_cursor.moveToFirst()) {
						// Column 0 is read by position. A SQL NULL there and an empty result both
						// return null, so a caller cannot tell them apart.
						val _result: Int? = if (_cursor.isNull(0)) {
							null
						} else {
							_cursor.getInt(0)
						}
						_result
					} else {
						null
					}
				} finally {
					_cursor.close()
					statement.release()
				}
			}
		}
	}

	/**
	 * Maps every cursor row to a Session; an empty cursor gives an empty list, and a null id
	 * throws at !!.
	 */
	fun querySessions(): ArrayList<Session> {
		return when (queryType) {
			0 -> {
				val _cursor: Cursor = query(source.c_2 as RoomDatabase, statement, false, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					// Both lookups run before iteration, so a missing column throws even for an
					// empty result.
					val _cursorIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_cursor, "createdAtMs")

					val _result: ArrayList<Session> = ArrayList(_cursor.count)
					while (_cursor.moveToNext()) {
						val _item: Session
						val _tmpId: String?
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId)
						}
						val _tmpCreatedAtMs: Long
						_tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs)
						_item = Session(
							id = _tmpId!!,
							createdAtMs = _tmpCreatedAtMs,
						)
						_result.add(_item)
					}
					_result
				} finally {
					_cursor.close()
					statement.release()
				}
			}
			else -> {
				// This branch is reached from call only with queryType 1.
				val _cursor: Cursor = query(source.c_2 as RoomDatabase, statement, false, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_cursor, "createdAtMs")

					val _result: ArrayList<Session> = ArrayList(_cursor.count)
					while (_cursor.moveToNext()) {
						val _item: Session
						val _tmpId: String?
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId)
						}
						val _tmpCreatedAtMs: Long
						_tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs)
						_item = Session(
							id = _tmpId!!,
							createdAtMs = _tmpCreatedAtMs,
						)
						_result.add(_item)
					}
					_result
				} finally {
					_cursor.close()
					statement.release()
				}
			}
		}
	}
}
