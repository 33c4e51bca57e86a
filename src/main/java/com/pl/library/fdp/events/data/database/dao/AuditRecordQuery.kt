/*
 * Implements Callable by running one prepared RoomSQLiteQuery against the RoomDatabase cast from
 * source.c_2, then turning cursor rows into AuditRecord values. queryType picks the shape of the
 * result. 0 returns the first row or null, and any other value returns a list of every row. The
 * stored type string becomes a ConsentType through the ConsentTypeConverter cast from source.f.
 * Both paths close the cursor and then release the statement in a finally block, even when mapping
 * a row throws.
 */
package com.pl.library.fdp.events.data.database.dao

import android.database.Cursor
import android.support.v4.media.session.u
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery as j0
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.pl.library.fdp.events.data.database.ConsentTypeConverter
import com.pl.library.fdp.events.data.entities.AuditRecord
import com.pl.library.fdp.events.data.entities.ConsentType
import java.util.ArrayList
import java.util.concurrent.Callable

internal class AuditRecordQuery(private val source: u, private val statement: j0, private val queryType: Int) :
	Callable<Any?> {

	override fun call(): Any? {
		when (queryType) {
			// Single record, or null when nothing matches
			0 -> {
				val _cursor: Cursor = query(source.c_2 as RoomDatabase, statement, false, null)
				try {
					// All five column indexes are looked up by name before any row is read, so a
					// result set missing one of them throws here even when no row matches.
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
					val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
					val _cursorIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_cursor, "createdAtMs")
					val _cursorIndexOfIsPending: Int = getColumnIndexOrThrow(_cursor, "isPending")

					// Only the first row is read; any further matching rows are ignored.
					return if (_cursor.moveToFirst()) {
						val _tmpId: String?
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId)
						}
						val _tmpType: ConsentType
						val _tmp: String?
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmp = null
						} else {
							_tmp = _cursor.getString(_cursorIndexOfType)
						}
						// A null type column throws NullPointerException at !! before the
						// converter is called.
						_tmpType = (source.f as ConsentTypeConverter).stringToType(_tmp!!)
						val _tmpSessionId: String?
						if (_cursor.isNull(_cursorIndexOfSessionId)) {
							_tmpSessionId = null
						} else {
							_tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
						}
						val _tmpCreatedAtMs: Long
						_tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs)
						val _tmpIsPending: Boolean
						val _tmp_1: Int
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsPending)
						// isPending is stored as an integer; any non-zero value, such as 1, reads
						// as true.
						_tmpIsPending = _tmp_1 != 0
						// id and sessionId are non-null in AuditRecord, so a null in either column
						// throws here.
						AuditRecord(
							id = _tmpId!!,
							type = _tmpType,
							sessionId = _tmpSessionId!!,
							createdAtMs = _tmpCreatedAtMs,
							isPending = _tmpIsPending,
						)
					} else {
						null
					}
				} finally {
					_cursor.close()
					statement.release()
				}
			}

			else -> {
				// All matching records
				val _cursor: Cursor = query(source.c_2 as RoomDatabase, statement, false, null)
				try {
					val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
					val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
					val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
					val _cursorIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_cursor, "createdAtMs")
					val _cursorIndexOfIsPending: Int = getColumnIndexOrThrow(_cursor, "isPending")

					// The list is presized to the cursor's row count, and an empty result gives an
					// empty list rather than null.
					val _result: ArrayList<AuditRecord> = ArrayList(_cursor.count)
					while (_cursor.moveToNext()) {
						val _item: AuditRecord
						val _tmpId: String?
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId)
						}
						val _tmpType: ConsentType
						val _tmp: String?
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmp = null
						} else {
							_tmp = _cursor.getString(_cursorIndexOfType)
						}
						_tmpType = (source.f as ConsentTypeConverter).stringToType(_tmp!!)
						val _tmpSessionId: String?
						if (_cursor.isNull(_cursorIndexOfSessionId)) {
							_tmpSessionId = null
						} else {
							_tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
						}
						val _tmpCreatedAtMs: Long
						_tmpCreatedAtMs = _cursor.getLong(_cursorIndexOfCreatedAtMs)
						val _tmpIsPending: Boolean
						val _tmp_1: Int
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsPending)
						_tmpIsPending = _tmp_1 != 0
						// This uses the same mapping as the single-row branch, applied to each
						// row, so one bad row aborts the whole list.
						_item = AuditRecord(
							id = _tmpId!!,
							type = _tmpType,
							sessionId = _tmpSessionId!!,
							createdAtMs = _tmpCreatedAtMs,
							isPending = _tmpIsPending,
						)
						_result.add(_item)
					}
					return _result
				} finally {
					_cursor.close()
					statement.release()
				}
			}
		}
	}
}
