/*
 * Runs a prepared Room query on the ticket table and turns result rows into DbTicket objects,
 * either only the first row or every row, depending on kind. TicketLoader is a Callable, so no
 * database work happens until call() runs, and whoever holds it decides the thread. Each call
 * opens its own cursor and reads 23 columns by name. It parses text dates with
 * DateTimeFormats.formatter and maps transfer state and barcode type through TicketDao helpers. It
 * closes the cursor before returning. The query object lives as long as the loader and is released
 * in finalize, so it must not be run again after that.
 */
package com.cysanix.ticketing.core.data.db

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as queryDatabase

import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketTransferState

import java.time.LocalDateTime
import java.util.concurrent.Callable


// kind 0 loads a single ticket (or null); any other kind loads every matching ticket as a list.
class TicketLoader(
    val dao: TicketDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
): Callable<Any?> {
    /**
     * Returns Any? because the branches give different result types: a DbTicket? for kind 0 and an
     * ArrayList<DbTicket> for any other kind, so callers must cast according to the kind they
     * passed in.
     */
    override fun call(): Any? {
        // Only the kind 0 branch uses this. It stays null unless a first row exists, and that null
        // is what the branch returns.
        var record: DbTicket? = null
        // Kind is checked on every call, not once when the loader is built, so the same loader
        // gives the same shape of result each time it is called.
        when (kind) {
            0 -> {
                // The false argument asks Room not to copy the cursor into memory first, and null
                // passes no cancellation signal, so the query cannot be cancelled once it starts.
                val cursor: Cursor = queryDatabase(dao.database, query, false, null)
                try {
                    // These positions are computed once, before any row is read, and then used by
                    // every getter below. The string passed with each one must match a column name
                    // in the query's result, so renaming a DbTicket column means changing it in
                    // all three branches.
                    val idColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "id")
                    val statusColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "status")
                    val startDateTimeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "startDateTime")
                    val eventNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "eventName")
                    val venueNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "venueName")
                    val priceClassColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceClass")
                    val priceBandColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceBand")
                    val entranceGateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "entranceGate")
                    val seatNumberColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatNumber")
                    val seatRowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatRow")
                    val blockColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "block")
                    val areaNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "areaName")
                    val sourceSystemColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystem")
                    val sourceSystemIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemId")
                    val sourceSystemEventIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemEventId")
                    val seasonTicketColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seasonTicket")
                    val transferableColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferable")
                    val transferStateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferState")
                    val transferredTicketOwnerNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferredTicketOwnerName")
                    val barcodeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcode")
                    val barcodeTypeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeType")
                    val barcodeVisibilityWindowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeVisibilityWindow")
                    val priceColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "price")
                    // Only the first row is read and any further rows are ignored. For example, a
                    // query matching three tickets gives just the first one in cursor order, and a
                    // query matching none leaves record null.
                    if (cursor.moveToFirst()) {
                        record = DbTicket(
                            cursor.getString(idColumnIndex),
                            cursor.getString(statusColumnIndex),
                            if (cursor.isNull(startDateTimeColumnIndex)) null else LocalDateTime.parse(cursor.getString(startDateTimeColumnIndex), DateTimeFormats.formatter),
                            if (cursor.isNull(eventNameColumnIndex)) null else cursor.getString(eventNameColumnIndex),
                            if (cursor.isNull(venueNameColumnIndex)) null else cursor.getString(venueNameColumnIndex),
                            if (cursor.isNull(priceClassColumnIndex)) null else cursor.getString(priceClassColumnIndex),
                            if (cursor.isNull(priceBandColumnIndex)) null else cursor.getString(priceBandColumnIndex),
                            if (cursor.isNull(entranceGateColumnIndex)) null else cursor.getString(entranceGateColumnIndex),
                            if (cursor.isNull(seatNumberColumnIndex)) null else cursor.getString(seatNumberColumnIndex),
                            if (cursor.isNull(seatRowColumnIndex)) null else cursor.getString(seatRowColumnIndex),
                            if (cursor.isNull(blockColumnIndex)) null else cursor.getString(blockColumnIndex),
                            if (cursor.isNull(areaNameColumnIndex)) null else cursor.getString(areaNameColumnIndex),
                            cursor.getString(sourceSystemColumnIndex),
                            cursor.getString(sourceSystemIdColumnIndex),
                            if (cursor.isNull(sourceSystemEventIdColumnIndex)) null else cursor.getString(sourceSystemEventIdColumnIndex),
                            cursor.getInt(seasonTicketColumnIndex) != 0,
                            cursor.getInt(transferableColumnIndex) != 0,
                            TicketDao.toTransferState(dao, cursor.getString(transferStateColumnIndex)),
                            if (cursor.isNull(transferredTicketOwnerNameColumnIndex)) null else cursor.getString(transferredTicketOwnerNameColumnIndex),
                            if (cursor.isNull(barcodeColumnIndex)) null else cursor.getString(barcodeColumnIndex),
                            TicketDao.toBarcodeType(dao, cursor.getString(barcodeTypeColumnIndex)),
                            cursor.getInt(barcodeVisibilityWindowColumnIndex),
                            if (cursor.isNull(priceColumnIndex)) null else cursor.getDouble(priceColumnIndex)
                        )
                    }
                } finally {
                    // Closing in finally frees the cursor even when mapping throws partway
                    // through. For example, LocalDateTime.parse fails on a startDateTime string
                    // that does not match DateTimeFormats.formatter.
                    cursor.close()
                }

                // Reached after the finally block has closed the cursor. The DbTicket holds only
                // copied values, not the cursor, so it stays usable after the close.
                return record
            }
            // Kind 1 and the else branch run the same mapping, so kind 1, 2 or -1 all return a
            // list. Only kind 0 returns a single ticket.
            1 -> {
                // Each call opens a new cursor, so two calls on the same loader run the query
                // twice and return separate lists.
                val cursor: Cursor = queryDatabase(dao.database, query, false, null)
                try {
                    val idColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "id")
                    val statusColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "status")
                    val startDateTimeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "startDateTime")
                    val eventNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "eventName")
                    val venueNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "venueName")
                    val priceClassColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceClass")
                    val priceBandColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceBand")
                    val entranceGateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "entranceGate")
                    val seatNumberColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatNumber")
                    val seatRowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatRow")
                    val blockColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "block")
                    val areaNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "areaName")
                    val sourceSystemColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystem")
                    val sourceSystemIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemId")
                    val sourceSystemEventIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemEventId")
                    val seasonTicketColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seasonTicket")
                    val transferableColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferable")
                    val transferStateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferState")
                    val transferredTicketOwnerNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferredTicketOwnerName")
                    val barcodeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcode")
                    val barcodeTypeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeType")
                    val barcodeVisibilityWindowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeVisibilityWindow")
                    val priceColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "price")
                    // The list is sized to the cursor's row count up front. A query with no
                    // matches gives an empty list, never null, so callers can iterate the result
                    // without a null check.
                    val _result = ArrayList<DbTicket>(cursor.getCount())
                    // A fresh cursor sits before its first row, so moveToNext both moves to and
                    // visits row one. The loop keeps cursor order, which comes from the query's
                    // own ORDER BY, if it has one.
                    while (cursor.moveToNext()) {
                        // id, status, sourceSystem and sourceSystemId are declared as non-null
                        // String without an isNull check. A NULL in any of these columns throws
                        // when it is assigned and ends the whole call, not just that row.
                        val id: String = cursor.getString(idColumnIndex)
                        val status: String = cursor.getString(statusColumnIndex)
                        // Dates are stored as text and parsed with the shared
                        // DateTimeFormats.formatter. The write side must use the same pattern, or
                        // this parse throws and aborts the whole query.
                        val startDateTime: LocalDateTime? = if (cursor.isNull(startDateTimeColumnIndex)) { null } else { LocalDateTime.parse(cursor.getString(startDateTimeColumnIndex), DateTimeFormats.formatter) }
                        val eventName: String? = if (cursor.isNull(eventNameColumnIndex)) { null } else { cursor.getString(eventNameColumnIndex) }
                        val venueName: String? = if (cursor.isNull(venueNameColumnIndex)) { null } else { cursor.getString(venueNameColumnIndex) }
                        val priceClass: String? = if (cursor.isNull(priceClassColumnIndex)) { null } else { cursor.getString(priceClassColumnIndex) }
                        val priceBand: String? = if (cursor.isNull(priceBandColumnIndex)) { null } else { cursor.getString(priceBandColumnIndex) }
                        val entranceGate: String? = if (cursor.isNull(entranceGateColumnIndex)) { null } else { cursor.getString(entranceGateColumnIndex) }
                        val seatNumber: String? = if (cursor.isNull(seatNumberColumnIndex)) { null } else { cursor.getString(seatNumberColumnIndex) }
                        val seatRow: String? = if (cursor.isNull(seatRowColumnIndex)) { null } else { cursor.getString(seatRowColumnIndex) }
                        val block: String? = if (cursor.isNull(blockColumnIndex)) { null } else { cursor.getString(blockColumnIndex) }
                        val areaName: String? = if (cursor.isNull(areaNameColumnIndex)) { null } else { cursor.getString(areaNameColumnIndex) }
                        // sourceSystem and sourceSystemId are read as required text.
                        // sourceSystemEventId, next, is optional and keeps a stored NULL as null.
                        val sourceSystem: String = cursor.getString(sourceSystemColumnIndex)
                        val sourceSystemId: String = cursor.getString(sourceSystemIdColumnIndex)
                        val sourceSystemEventId: String? = if (cursor.isNull(sourceSystemEventIdColumnIndex)) { null } else { cursor.getString(sourceSystemEventIdColumnIndex) }
                        // SQLite has no boolean type, so the flag is stored as an integer. Any
                        // non-zero value counts as true: 1 or 5 gives true, and 0 gives false.
                        val seasonTicket: Boolean
                        seasonTicket = cursor.getInt(seasonTicketColumnIndex) != 0
                        val transferable: Boolean
                        transferable = cursor.getInt(transferableColumnIndex) != 0
                        // transferState and barcodeType go straight to the TicketDao converters
                        // without the isNull check used for optional columns, so a NULL in either
                        // column is handled by whatever those converters do with it.
                        val transferState: TicketTransferState = TicketDao.toTransferState(dao, cursor.getString(transferStateColumnIndex))
                        val transferredTicketOwnerName: String? = if (cursor.isNull(transferredTicketOwnerNameColumnIndex)) { null } else { cursor.getString(transferredTicketOwnerNameColumnIndex) }
                        val barcode: String? = if (cursor.isNull(barcodeColumnIndex)) { null } else { cursor.getString(barcodeColumnIndex) }
                        val barcodeType: BarcodeType = TicketDao.toBarcodeType(dao, cursor.getString(barcodeTypeColumnIndex))
                        val barcodeVisibilityWindow: Int
                        // The window is read as a plain Int with no null check, so a row must hold
                        // a number here for the value to carry meaning.
                        barcodeVisibilityWindow = cursor.getInt(barcodeVisibilityWindowColumnIndex)
                        // getDouble runs only after isNull is false, so a missing price stays null
                        // and is not confused with a stored price of 0.0.
                        val price: Double? = if (cursor.isNull(priceColumnIndex)) { null } else { cursor.getDouble(priceColumnIndex) }
                        // The arguments follow the DbTicket constructor's parameter order exactly.
                        // Adding or moving a column means updating this call and the matching kind
                        // 0 constructor call together.
                        _result.add(DbTicket(id, status, startDateTime, eventName, venueName, priceClass, priceBand, entranceGate, seatNumber, seatRow, block, areaName, sourceSystem, sourceSystemId, sourceSystemEventId, seasonTicket, transferable, transferState, transferredTicketOwnerName, barcode, barcodeType, barcodeVisibilityWindow, price))
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the caller gets the list.
                    return _result
                } finally {
                    // The cursor is closed here even if a date parse or a null in a required
                    // column throws partway through the loop. Any rows already mapped are then
                    // discarded along with the exception.
                    cursor.close()
                }
            }
            else -> {
                // This branch covers every kind other than 0 and 1. Its cursor handling and column
                // mapping are the same as the kind 1 branch, so changes must be made in both
                // places to keep them aligned.
                val cursor: Cursor = queryDatabase(dao.database, query, false, null)
                try {
                    // As in the other branches, each position is tied to the column name passed
                    // with it, and every row below reuses it.
                    val idColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "id")
                    val statusColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "status")
                    val startDateTimeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "startDateTime")
                    val eventNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "eventName")
                    val venueNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "venueName")
                    val priceClassColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceClass")
                    val priceBandColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "priceBand")
                    val entranceGateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "entranceGate")
                    val seatNumberColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatNumber")
                    val seatRowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seatRow")
                    val blockColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "block")
                    val areaNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "areaName")
                    val sourceSystemColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystem")
                    val sourceSystemIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemId")
                    val sourceSystemEventIdColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "sourceSystemEventId")
                    val seasonTicketColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "seasonTicket")
                    val transferableColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferable")
                    val transferStateColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferState")
                    val transferredTicketOwnerNameColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "transferredTicketOwnerName")
                    val barcodeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcode")
                    val barcodeTypeColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeType")
                    val barcodeVisibilityWindowColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "barcodeVisibilityWindow")
                    val priceColumnIndex = androidx.compose.ui.text.input.j.M(cursor, "price")
                    // Sized to the row count, so a query with no matches returns an empty list
                    // here as well.
                    val _result = ArrayList<DbTicket>(cursor.getCount())
                    // Visits rows from the first to the last. If one row fails to map, the whole
                    // call fails, and no partial list is returned.
                    while (cursor.moveToNext()) {
                        val id: String = cursor.getString(idColumnIndex)
                        val status: String = cursor.getString(statusColumnIndex)
                        // Uses the same formatter as the other two branches, so a stored date that
                        // one branch can read is read the same way by the others.
                        val startDateTime: LocalDateTime? = if (cursor.isNull(startDateTimeColumnIndex)) { null } else { LocalDateTime.parse(cursor.getString(startDateTimeColumnIndex), DateTimeFormats.formatter) }
                        val eventName: String? = if (cursor.isNull(eventNameColumnIndex)) { null } else { cursor.getString(eventNameColumnIndex) }
                        val venueName: String? = if (cursor.isNull(venueNameColumnIndex)) { null } else { cursor.getString(venueNameColumnIndex) }
                        val priceClass: String? = if (cursor.isNull(priceClassColumnIndex)) { null } else { cursor.getString(priceClassColumnIndex) }
                        val priceBand: String? = if (cursor.isNull(priceBandColumnIndex)) { null } else { cursor.getString(priceBandColumnIndex) }
                        val entranceGate: String? = if (cursor.isNull(entranceGateColumnIndex)) { null } else { cursor.getString(entranceGateColumnIndex) }
                        val seatNumber: String? = if (cursor.isNull(seatNumberColumnIndex)) { null } else { cursor.getString(seatNumberColumnIndex) }
                        val seatRow: String? = if (cursor.isNull(seatRowColumnIndex)) { null } else { cursor.getString(seatRowColumnIndex) }
                        val block: String? = if (cursor.isNull(blockColumnIndex)) { null } else { cursor.getString(blockColumnIndex) }
                        val areaName: String? = if (cursor.isNull(areaNameColumnIndex)) { null } else { cursor.getString(areaNameColumnIndex) }
                        val sourceSystem: String = cursor.getString(sourceSystemColumnIndex)
                        val sourceSystemId: String = cursor.getString(sourceSystemIdColumnIndex)
                        val sourceSystemEventId: String? = if (cursor.isNull(sourceSystemEventIdColumnIndex)) { null } else { cursor.getString(sourceSystemEventIdColumnIndex) }
                        val seasonTicket: Boolean
                        seasonTicket = cursor.getInt(seasonTicketColumnIndex) != 0
                        val transferable: Boolean
                        transferable = cursor.getInt(transferableColumnIndex) != 0
                        // Like the kind 1 branch, the transfer state and barcode type are
                        // converted per row through the TicketDao helpers, with the dao passed in.
                        val transferState: TicketTransferState = TicketDao.toTransferState(dao, cursor.getString(transferStateColumnIndex))
                        val transferredTicketOwnerName: String? = if (cursor.isNull(transferredTicketOwnerNameColumnIndex)) { null } else { cursor.getString(transferredTicketOwnerNameColumnIndex) }
                        val barcode: String? = if (cursor.isNull(barcodeColumnIndex)) { null } else { cursor.getString(barcodeColumnIndex) }
                        val barcodeType: BarcodeType = TicketDao.toBarcodeType(dao, cursor.getString(barcodeTypeColumnIndex))
                        val barcodeVisibilityWindow: Int
                        barcodeVisibilityWindow = cursor.getInt(barcodeVisibilityWindowColumnIndex)
                        // A NULL price stays null rather than 0.0, as in the other branches.
                        val price: Double? = if (cursor.isNull(priceColumnIndex)) { null } else { cursor.getDouble(priceColumnIndex) }
                        _result.add(DbTicket(id, status, startDateTime, eventName, venueName, priceClass, priceBand, entranceGate, seatNumber, seatRow, block, areaName, sourceSystem, sourceSystemId, sourceSystemEventId, seasonTicket, transferable, transferState, transferredTicketOwnerName, barcode, barcodeType, barcodeVisibilityWindow, price))
                    }
                    // The finally block below closes the cursor before this list reaches the
                    // caller. The list holds only DbTicket values, so it is independent of the
                    // closed cursor.
                    return _result
                } finally {
                    // Closing here keeps each call from leaving a cursor open, whether the loop
                    // finished or threw.
                    cursor.close()
                }
            }
        }
    }

    /**
     * Every kind ends the same way: the one query object is released. That release returns the
     * RoomSQLiteQuery to Room's shared pool, so any call() made afterwards would run a query
     * object that Room may already have handed out again.
     */
    fun finalize() {
        when (kind) {
            0 -> {
                // For kind 0, releases the query that the single-row read used.
                query.release()
            }
            1 -> {
                // For kind 1, releases the query that the list read used.
                query.release()
            }
            else -> {
                // For any other kind, releases the query in the same way as the other two kinds.
                query.release()
            }
        }
    }
}
